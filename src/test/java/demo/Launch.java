/*
 * Models the back stack with a stack of activity controllers. Each step either pushes the activity
 * the top one started, pausing and stopping the one below, or pops a finishing top and brings the
 * one below back, then advances the looper 100 ms. The test only prints what it finds and has no
 * asserts, so it never fails on screen content.
 */
package demo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, done by Robolectric: starts the launcher activity (and so util.MyApplication), starts each
 * activity that the running one starts, as the system would, runs the main looper for a few seconds and prints
 * what is on screen. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(start(intent));
        // 50 steps × 100 ms = 5 s of looper time. The cap also ends a chain of activities that
        // keep starting others.
        for (int i = 0; i < 50; i++) {
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            // Intents without a component are skipped, because start needs a class name.
            if (next != null && next.getComponent() != null) {
                // The covered activity is paused before the new one starts and stopped after it is
                // up, in the order Android uses when one activity covers another.
                ActivityController<? extends Activity> below = stack.peek().pause();
                stack.push(start(next));
                below.stop();
            } else if (top.isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                // restart and then resume bring the uncovered activity back to the foreground.
                stack.peek().restart().resume();
            }
            Host.idle(100);
        }
        System.out.println("Activity: " + stack.peek().get().getClass().getName()
                + (stack.peek().get().isFinishing() ? " (finishing)" : ""));
        // Only the most recent dialog is printed, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // Unchecked cast: the class the intent names is assumed to be an Activity. An unknown name
        // throws ClassNotFoundException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void print(View view) {
        // Only shown text views with non-empty text are printed. Groups are walked depth-first in
        // child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
