/*
 * Robolectric tests of the app's start-up, its foreground tracking across the splash and main
 * activities, and how it handles an unfinished order. They rest on the stubs. The union SDK stub
 * logs "initSdk " plus the app id under the tag VivoUnionSDK. The ad manager stub keeps the media
 * id it is given. The order query stub answers unpaid unless markPaid has named that transaction.
 * Host.launch and the Host.main and Host.splash handles move the demo activities through lifecycle
 * steps. The app's state is read through MyApplication.mApp.
 */
package util;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import demo.Host;
import demo.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startInitsUnionAndAdSdks() {
        // RobolectricTestRunner creates the application before the test body runs, so these checks
        // see what its start-up already did.
        assertTrue(Host.logged("VivoUnionSDK", "initSdk " + Config.APP_ID));
        // The stub only stores the id given to init, so this shows the application passed
        // YOUR_MEDIA_ID.
        assertEquals("YOUR_MEDIA_ID", VivoAdManager.getInstance().mediaId);
    }

    @Test
    public void foregroundCountsSplashOnce() {
        Host.launch(false);
        MyApplication app = MyApplication.mApp;
        Host.main.pause().stop();
        // The splash activity is still started, so one started activity remains and the app stays
        // in the foreground.
        assertTrue(app.isForceground());
        Host.splash.pause().stop();
        // With both activities stopped, nothing is started and the app is in the background.
        assertFalse(app.isForceground());
        Host.splash.restart();
        // A further start of the splash is not counted, so the app stays in the background.
        assertFalse(app.isForceground());
        Host.splash.stop();
        Host.main.restart();
        // Main does count, and coming back from the background sets the progress-switch flag.
        assertTrue(app.isForceground());
        assertTrue(app.isProgressSwitch());
        Robolectric.buildActivity(SplashActivity.class).create().start();
        // Creating and starting a new SplashActivity clears that flag again.
        assertFalse(app.isProgressSwitch());
    }

    @Test
    public void unfinishedOrderIsCompletedOnlyWhenPaid() {
        // The stub keeps the handler the application registered in a private static field with no
        // getter, so it is read by reflection and called as the SDK would call it.
        OrderResultEventHandler handler = ReflectionHelpers.getStaticField(VivoUnionSDK.class, "orderResultEventHandler");
        // T-unpaid was never marked paid, so the stub's queryOrderResult answers -1, and the app
        // shows the toast and sends no completion notice.
        handler.process(new OrderResultInfo("CP1", "T-unpaid", "6.00"));
        assertEquals("未完成订单：T-unpaid", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.logged("VivoUnionSDK", "sendCompleteOrderNotification"));

        // After markPaid the stub's query answers 0 for T-paid, and the app sends the completion
        // notice, which the stub logs with the transaction number.
        VivoUnionSDK.markPaid("T-paid");
        handler.process(new OrderResultInfo("CP2", "T-paid", "6.00"));
        assertTrue(Host.logged("VivoUnionSDK", "sendCompleteOrderNotification T-paid"));
    }
}
