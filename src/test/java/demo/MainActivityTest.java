/*
 * Checks MainActivity from launch to destroy: the storage permission request, account callback
 * registration, engine setup with its views and ad controllers, the network check and its settings
 * round trip, pause and resume messages to the game, back-key handling and login. Tests start
 * either with consent not given, which leaves the engine unstarted, or through Host.startGame,
 * which leaves the engine running.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import layaair.game.Market.GameEngine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared back-key down event passed to onKeyDown in every back test.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void launchAsksStorageRegistersAccountAndOpensSplash() {
        Host.launch(false);
        MainActivity main = Host.main.get();
        // Exactly one permission, WRITE_EXTERNAL_STORAGE, must be requested at launch.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // assertSame proves the SDK holds the activity's own callback object, not a copy or a
        // wrapper.
        assertSame(ReflectionHelpers.getField(main, "mAccountCallback"),
                ReflectionHelpers.getStaticField(VivoUnionSDK.class, "accountCallback"));
        assertEquals(SplashActivity.class, Host.splash.get().getClass());
    }

    @Test
    public void engineStartSetsOptionsViewBannerAndAdControllers() {
        MainActivity main = Host.startGame();
        GameEngine engine = ReflectionHelpers.getField(main, "mPlugin");
        Map<String, String> options = ReflectionHelpers.getField(engine, "options");
        // The engine must receive localize=true and exactly this gameUrl.
        assertEquals("true", options.get("localize"));
        assertEquals("http://stand.alone.version/index.html", options.get("gameUrl"));
        assertTrue(ReflectionHelpers.getField(engine, "proxy") instanceof RuntimeProxy);
        // The engine view is the first child of content and the top banner container the second,
        // so the banner is drawn over the game.
        ViewGroup content = main.findViewById(android.R.id.content);
        assertSame(engine.game_plugin_get_view(), content.getChildAt(0));
        assertSame(main.bannerController.bannerTop, content.getChildAt(1));
        assertNotNull(main.videoController);
        assertNotNull(main.interstitialController);
    }

    @Test
    public void noNetworkAsksForSettingsAndChecksAgainOnReturn() {
        Host.launch(false);
        MainActivity main = Host.main.get();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the check sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.checkApkUpdate(main);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否对网络进行设置?", shadowOf(dialog).getMessage());

        // "是" opens wireless settings for a result. Coming back, even cancelled, runs the check
        // again.
        Host.click(dialog, "是");
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The result triggers a fresh dialog rather than reusing the old one.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        // "否" finishes the activity without starting the engine, so bannerController stays null.
        Host.click(again, "否");
        assertTrue(main.isFinishing());
        assertNull(main.bannerController);
    }

    @Test
    public void networkWithoutSelfManagedUpdateStartsEngine() {
        Host.launch(false);
        MainActivity main = Host.main.get();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a connected Wi-Fi network the check skips the dialog and starts the engine within
        // the same call.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.checkApkUpdate(main);
        assertNotNull(main.bannerController);
        assertFalse(main.isFinishing());
    }

    @Test
    public void loadedGameHearsPauseResumeAndEngineFollowsLifecycle() {
        MainActivity main = Host.startGame();
        Host.main.pause();
        // Before the game has asked for its open ID, pausing sends nothing to the game.
        assertNull(Host.lastRunJs());
        Host.main.resume();

        // Marks the game loaded, so pause now sends onHide and resume sends onShow.
        JSBridge.getOpenId();
        Host.main.pause();
        assertTrue(Host.lastRunJs().contains("\"methodName\":\"onHide\""));
        // Besides the game message, every lifecycle step must also reach the engine, as its logs
        // show.
        assertTrue(Host.logged("GameEngine", "onPause"));
        Host.main.resume();
        assertEquals("BridgeUtil.appCallback('{\"type\":\"front_back\",\"code\":0,\"message\":\"\","
                + "\"methodName\":\"onShow\",\"clientType\":\"ADMOB\"}')", Host.lastRunJs());
        assertTrue(Host.logged("GameEngine", "onResume"));
        Host.main.pause().stop().destroy();
        assertTrue(Host.logged("GameEngine", "onStop"));
        assertTrue(Host.logged("GameEngine", "onDestory"));
    }

    @Test
    public void backKeyShowsInterstitialAndExitConfirmationFinishes() {
        MainActivity main = Host.startGame();
        // Back returns false and tries an interstitial, whose failure is toasted, then shows an
        // exit dialog.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        Host.idle(0);
        // Confirming exit with "退出" finishes the activity.
        assertEquals("广告展示失败", ShadowToast.getTextOfLatestToast());
        Host.click(ShadowDialog.getLatestDialog(), "退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyBeforeEngineStartAsksToExit() {
        Host.launch(false);
        MainActivity main = Host.main.get();
        // Before the engine starts there are no ad controllers, and back goes straight to the exit
        // dialog.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        Host.click(ShadowDialog.getLatestDialog(), "退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyGoesToPlayingVideoFirst() {
        MainActivity main = Host.startGame();
        // Makes the video controller report that it handles back. The key is then consumed by the
        // video, with no dialog and no finish.
        main.videoController.mActivityBridge = () -> true;
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        Host.idle(0);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginKeepsTokenReportsRoleAndToasts() {
        Host.launch(false);
        VivoAccountCallback callback = ReflectionHelpers.getStaticField(VivoUnionSDK.class, "accountCallback");
        callback.onVivoAccountLogin("open-1", "token-1", "player");
        // The token, not the open ID, is stored as mUid.
        assertEquals("token-1", ReflectionHelpers.getField(Host.main.get(), "mUid"));
        // The reported role carries fixed label text for each field, not data from the login.
        assertTrue(Host.logged("VivoUnionSDK", "reportRoleInfo 角色ID/角色等级/角色名称/区服ID/区服名称"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
