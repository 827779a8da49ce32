/*
 * Runs the static JSBridge calls the game makes after a full launch with consent already given.
 * Results are checked through controller fields, toasts and the script last sent to the game. Ad
 * tests call the SDK ad's listener by hand to reach the load, ready, completion, close and error
 * states.
 */
package demo;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import util.SettingSp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    /**
     * Expected reward reply. %s is filled with success or fail, so both outcomes share one format.
     */
    private static final String REWARD = "BridgeUtil.appCallback('{\"type\":\"reward_video\",\"code\":0,"
            + "\"message\":\"%s\",\"methodName\":\"onShowRewardVideoAdCallback\",\"clientType\":\"ADMOB\"}')";

    @Test
    public void openIdMarksGameLoadedAndUserInfoKeepsOneToken() {
        MainActivity main = Host.startGame();
        // isLoad stays false until the game first asks for its open ID.
        assertFalse(main.isLoad);
        String openId = JSBridge.getOpenId();
        // Asking for the open ID is what marks the game as loaded.
        assertTrue(main.isLoad);
        String token = JsonParser.parseString(JSBridge.getUserInfo()).getAsJsonObject().get("token").getAsString();
        assertEquals(openId, token);
        // Two calls return identical JSON, so the token does not change between calls.
        assertEquals(JSBridge.getUserInfo(), JSBridge.getUserInfo());
    }

    @Test
    public void bannerShowsWithSettingsAndToastsFailureThenHides() {
        // Set before launch, so the banner picks up a 30-second refresh when it is created.
        SettingSp.getInstance().setIntValue("banner_ad_time", 30);
        MainActivity main = Host.startGame();
        JSBridge.showBanner("");
        // Bridge calls post their work to the main thread, and idle runs it before the asserts.
        Host.idle(0);
        // With no stored banner ID, FileUtil's default from Constants is used.
        assertEquals("YOUR_BANNER_POSITION_ID", main.bannerController.mTopVivoBannerAd.params.positionId);
        assertEquals(30, main.bannerController.mTopVivoBannerAd.params.refreshIntervalSeconds);
        assertEquals(View.VISIBLE, main.bannerController.bannerTop.getVisibility());
        // The SDK reports "no ad". The failure is only toasted and the banner container stays
        // visible.
        assertEquals("VivoAdError: no ad", ShadowToast.getTextOfLatestToast());

        JSBridge.hideBanner();
        Host.idle(0);
        assertEquals("hidebanner", ShadowToast.getTextOfLatestToast());
        // INVISIBLE rather than GONE, so the banner's layout space is kept.
        assertEquals(View.INVISIBLE, main.bannerController.bannerTop.getVisibility());
    }

    @Test
    public void interstitialLoadsAndShowsWhenReady() {
        MainActivity main = Host.startGame();
        JSBridge.showInterstitialAd("key");
        Host.idle(0);
        // The first show fails because no ad has loaded yet.
        assertEquals("广告展示失败", ShadowToast.getTextOfLatestToast());
        // The field is private, hence reflection. Calling onAdReady by hand simulates the load
        // finishing, and the ad is then shown with the default position ID.
        ReflectionHelpers.<com.vivo.mobilead.interstitial.VivoInterstitialAd>getField(
                main.interstitialController, "mVivoInterstitialAd").listener.onAdReady();
        assertEquals("广告准备完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.logged("VivoInterstitialAd", "showAd YOUR_INTERSTITIAL_POSITION_ID"));
    }

    @Test
    public void rewardVideoPlaysOnLoadAndSucceedsOnlyAfterCompletion() {
        MainActivity main = Host.startGame();
        JSBridge.showRewardVideoAd("");
        Host.idle(0);
        assertEquals("广告请求失败：no ad", ShadowToast.getTextOfLatestToast());
        assertEquals("YOUR_VIDEO_POSITION_ID", main.videoController.mVivoVideoAd.params.positionId);

        List<Activity> played = new ArrayList<>();
        // onAdLoad receives a player, and the app must hand it the current activity exactly once.
        main.videoController.mVivoVideoAd.listener.onAdLoad(played::add);
        assertEquals(1, played.size());
        assertSame(main, played.get(0));
        main.videoController.mVivoVideoAd.listener.onVideoCompletion();
        // Completion alone sends nothing to the game.
        assertNull(Host.lastRunJs());
        main.videoController.mVivoVideoAd.listener.onVideoCloseAfterComplete();
        // Success is reported only when the video closes after it has completed.
        assertEquals(String.format(REWARD, "success"), Host.lastRunJs());
    }

    @Test
    public void rewardVideoFailsOnEarlyCloseOrErrorAndToastsGameOnLimits() {
        MainActivity main = Host.startGame();
        JSBridge.showRewardVideoAd("");
        Host.idle(0);
        // A close at 3, before completion, reports fail.
        main.videoController.mVivoVideoAd.listener.onVideoClose(3);
        assertEquals(String.format(REWARD, "fail"), Host.lastRunJs());
        // Before each later callback onVideoCloseAfterComplete is called again. The next assert
        // still expects the error's fail or the game toast, so that later reply is the last one
        // sent.
        main.videoController.mVivoVideoAd.listener.onVideoCloseAfterComplete();
        main.videoController.mVivoVideoAd.listener.onVideoError("decode");
        assertEquals(String.format(REWARD, "fail"), Host.lastRunJs());
        assertEquals("视频播放错误：decode", ShadowToast.getTextOfLatestToast());
        String toGame = "BridgeUtil.appCallback('{\"type\":\"show_toast\",\"code\":0,\"message\":\"本地没有广告\","
                + "\"methodName\":\"onShowGameToast\",\"clientType\":\"ADMOB\"}')";
        // Hitting the frequency limit does not report a reward result. It asks the game to show
        // its own toast.
        main.videoController.mVivoVideoAd.listener.onFrequency();
        assertEquals(toGame, Host.lastRunJs());
        main.videoController.mVivoVideoAd.listener.onVideoCloseAfterComplete();
        // A network error sends the same game toast and also shows the error text as a native
        // toast.
        main.videoController.mVivoVideoAd.listener.onNetError("offline");
        assertEquals(toGame, Host.lastRunJs());
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastCalls() {
        Host.startGame();
        JSBridge.showToast("hello");
        Host.idle(0);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // showVideo only toasts its number as text.
        JSBridge.showVideo(2);
        Host.idle(0);
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        // share toasts "share==" followed by the number.
        JSBridge.share(1);
        Host.idle(0);
        assertEquals("share==1", ShadowToast.getTextOfLatestToast());
    }
}
