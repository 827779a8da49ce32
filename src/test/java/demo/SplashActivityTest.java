/*
 * Covers the splash in both launch modes: a first launch with the consent dialog, and later
 * launches that request a splash ad. It checks when the engine starts and when the splash
 * finishes. It also checks how ad callbacks, pause and resume affect closing, and that back and
 * home do not close the splash.
 */
package demo;

import android.app.Dialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.Constants;
import util.SettingSp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAgreeStoresFlagAndStartsEngineAtOnce() {
        Host.launch(false);
        // Without the first_login flag the consent dialog shows, and the engine has not started
        // yet.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof SecretDilog && consent.isShowing());
        assertNotNull(Host.find(consent.getWindow().getDecorView(), "不同意"));
        assertNull(MainActivity.mainActivity.bannerController);

        // Agreeing closes the dialog, stores first_login=1 and starts the engine at once, with no
        // delay. The failed ad load from the SDK is toasted.
        Host.click(consent, "同意");
        assertFalse(consent.isShowing());
        assertEquals(1, SettingSp.getInstance().getInt("first_login", 0));
        assertNotNull(MainActivity.mainActivity.bannerController);
        assertEquals("没有广告：no ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disagreeThenConfirmExitFinishesSplashAndMain() {
        Host.launch(false);
        // Disagreeing opens a second, exit dialog. Confirming it finishes both activities.
        Host.click(ShadowDialog.getLatestDialog(), "不同意");
        Host.click(ShadowDialog.getLatestDialog(), "退出");
        assertTrue(Host.splash.get().isFinishing());
        assertTrue(Host.main.get().isFinishing());
        // The flag stays unset, so the next launch asks for consent again.
        assertEquals(0, SettingSp.getInstance().getInt("first_login", 0));
    }

    @Test
    public void laterLaunchLoadsAdWithSettingsStartsEngineAfterOneSecondAndClosesWithoutAd() {
        // Set before launch: splash_ad_time becomes the ad's fetch timeout.
        SettingSp.getInstance().setIntValue("splash_ad_time", 5);
        Host.launch(true);
        assertNull(ShadowDialog.getLatestDialog());
        SplashActivity splash = Host.splash.get();
        assertEquals("YOUR_SPLASH_POSITION_ID", splash.vivoSplashAd.params.positionId);
        assertEquals(5, splash.vivoSplashAd.params.fetchTimeout);
        assertEquals(Constants.DefaultConfigValue.APP_TITLE, splash.vivoSplashAd.params.appTitle);
        assertEquals(Constants.DefaultConfigValue.APP_DESC, splash.vivoSplashAd.params.appDesc);

        // The engine starts after a delay: not yet at 800 ms, but done by 1100 ms.
        Host.idle(800);
        assertNull(MainActivity.mainActivity.bannerController);
        Host.idle(300);
        assertNotNull(MainActivity.mainActivity.bannerController);
        assertFalse(splash.isFinishing());
        // With no ad presented, the splash finishes on its own by 2100 ms.
        Host.idle(1000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void presentAdCancelsTheNoAdClose() {
        Host.launch(true);
        // onADPresent cancels the timed close, so the splash is still open 5 s later.
        Host.splash.get().vivoSplashAd.listener.onADPresent();
        Host.idle(5000);
        assertFalse(Host.splash.get().isFinishing());
    }

    @Test
    public void dismissalWhilePausedWaitsForResume() {
        Host.launch(true);
        SplashActivity splash = Host.splash.get();
        splash.vivoSplashAd.listener.onADPresent();
        // A dismissal that arrives while paused is held. The splash finishes only on resume, so it
        // never closes in the background.
        Host.splash.pause();
        splash.vivoSplashAd.listener.onADDismissed();
        assertFalse(splash.isFinishing());
        Host.splash.resume();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        Host.launch(true);
        SplashActivity splash = Host.splash.get();
        // Both keys return true, meaning they are consumed, and neither one finishes the splash.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }
}
