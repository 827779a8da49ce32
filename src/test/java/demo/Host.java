/*
 * Drives app start under Robolectric. It optionally records consent, builds the launcher activity,
 * then builds the activity that one started, and runs due main-looper work. The controllers stay
 * in static fields so tests can pause, resume or destroy them later. The other helpers read what
 * was sent to the game from captured logs, check log text, and find and click views by their text.
 */
package demo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import util.SettingSp;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the system does, for the tests. */
public class Host {
    /**
     * Each launch overwrites these, so a test must call launch before reading them.
     */
    public static ActivityController<MainActivity> main;
    public static ActivityController<SplashActivity> splash;

    /** The launcher activity, then the splash it starts. */
    public static void launch(boolean agreed) {
        if (agreed) {
            // first_login=1 makes the splash skip the consent dialog, as SplashActivityTest shows.
            SettingSp.getInstance().setIntValue("first_login", 1);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Takes the single activity MainActivity started during setup. The tests expect it to be
        // SplashActivity.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        splash = Robolectric.buildActivity(SplashActivity.class, next).setup();
        // Runs work already due, so anything posted during setup finishes before the test
        // continues.
        idle(0);
    }

    /** A later launch, run until the splash has started the engine. */
    public static MainActivity startGame() {
        launch(true);
        // One second lets the splash's delayed engine start run. SplashActivityTest shows the
        // start happens between 800 and 1100 ms.
        idle(1000);
        return main.get();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the app last sent to the game. */
    public static String lastRunJs() {
        // The tests treat the last ConchJNI log message as the script last sent to the game. The
        // result is null if nothing has been sent yet.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ConchJNI");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    public static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(msg)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the dialog's button with this text. */
    public static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
        // Idles so any work the click posts has run before the caller asserts.
        idle(0);
    }

    public static TextView find(View view, String text) {
        // contentEquals compares any CharSequence, so styled text also matches. The search is
        // depth-first, so the first match in child order wins, and null means no match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
