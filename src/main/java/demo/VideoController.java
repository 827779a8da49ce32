/*
 * Loads and plays rewarded video ads for the game and reports the outcome to the script side.
 * playVideoAd calls requestVideoAd, which creates a fresh VivoVideoAd and loads it; playback
 * starts inside onAdLoad as soon as the response arrives. Most outcomes show a toast. Early close,
 * playback error, close after completion, too-frequent requests and network errors also pass a
 * JSON AppCallbackData to the game through ConchJNI.RunJS.
 */
package demo;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import layaair.game.browser.ConchJNI;

import util.FileUtil;

/**
 * 视频广告初始化的
 */
public class VideoController {
    public static String TAG = "VideoController";
     /**
      * Activity the ad is created with and played in.
      */
     public Activity that;

    public VivoVideoAd mVivoVideoAd;
    /**
     * Filled in onAdLoad from the ad object, for forwarding the activity lifecycle to the SDK.
     */
    public ActivityBridge mActivityBridge;
    public VideoAdResponse mVideoAdResponse;

    private Gson gson = new Gson();


    VideoController(Activity that) {
        this.that = that;

        // Turns on hardware acceleration for the host window when the controller is built.
        that.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public void requestVideoAd() {

        VideoAdParams.Builder builder = new VideoAdParams.Builder(FileUtil.from().getRewardVideoId());
        // Each request replaces the previous ad object with a new one.
        mVivoVideoAd = new VivoVideoAd(that, builder.build(), mVideoAdListener);

        mVivoVideoAd.loadAd();
    }

    public void playVideoAd() {

        requestVideoAd();

    }

    /**
     * 激励视频广告回调
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onVideoCompletion() {
            Toast.makeText(MainActivity.mainActivity, "视频播放完成", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdLoad(VideoAdResponse response) {
            Toast.makeText(MainActivity.mainActivity, "广告请求成功", Toast.LENGTH_SHORT).show();
            mVideoAdResponse = response;
            mActivityBridge = mVivoVideoAd.getActivityBridge();//获取ActivityBridge用于桥接Activity的生命周期
            // Playback starts immediately after a successful load, so one playVideoAd call means
            // load plus show.
            mVideoAdResponse.playVideoAD(that);//播放广告时需传入播放广告的Activity
        }

        @Override
        public void onAdFailed(String msg) {
            Toast.makeText(MainActivity.mainActivity, "广告请求失败：" + msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoClose(int position) {
            Toast.makeText(MainActivity.mainActivity, "视频播放中断", Toast.LENGTH_SHORT).show();
            // Closed before completion: reports message "fail" with code 0 to
            // onShowRewardVideoAdCallback; code is 0 on every path, so the script side must read
            // the message.
            AppCallbackData data = new AppCallbackData("reward_video");
            data.setCode(0);
            data.setMessage("fail");
            data.setMethodName("onShowRewardVideoAdCallback");

            // The JSON is embedded inside a single-quoted JavaScript string passed to
            // BridgeUtil.appCallback.
            ConchJNI.RunJS("BridgeUtil.appCallback('" + gson.toJson(data) + "')");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Toast.makeText(MainActivity.mainActivity, "视频播放完成，开始发放奖励", Toast.LENGTH_SHORT).show();

            // The only callback that sends "success"; it fires when the user closes the video
            // after it finished.
            AppCallbackData data = new AppCallbackData("reward_video");
            data.setCode(0);
            data.setMessage("success");
            data.setMethodName("onShowRewardVideoAdCallback");

            ConchJNI.RunJS("BridgeUtil.appCallback('" + gson.toJson(data) + "')");
        }

        @Override
        public void onVideoError(String msg) {
            Toast.makeText(MainActivity.mainActivity, "视频播放错误：" + msg, Toast.LENGTH_SHORT).show();
            AppCallbackData data = new AppCallbackData("reward_video");
            data.setCode(0);
            data.setMessage("fail");
            data.setMethodName("onShowRewardVideoAdCallback");

            ConchJNI.RunJS("BridgeUtil.appCallback('" + gson.toJson(data) + "')");
        }

        @Override
        public void onRequestLimit() {
        }

        @Override
        public void onFrequency() {
            Toast.makeText(MainActivity.mainActivity, "广告请求过于频繁", Toast.LENGTH_SHORT).show();
            // Too-frequent requests and network errors both go to onShowGameToast with the same
            // message instead of the reward callback.
            AppCallbackData data = new AppCallbackData("show_toast");
            data.setCode(0);
            data.setMessage("本地没有广告");
            data.setMethodName("onShowGameToast");

            ConchJNI.RunJS("BridgeUtil.appCallback('" + gson.toJson(data) + "')");
        }

        @Override
        public void onNetError(String msg) {
            Toast.makeText(MainActivity.mainActivity, msg, Toast.LENGTH_SHORT).show();
            AppCallbackData data = new AppCallbackData("show_toast");
            data.setCode(0);
            data.setMessage("本地没有广告");
            data.setMethodName("onShowGameToast");

            ConchJNI.RunJS("BridgeUtil.appCallback('" + gson.toJson(data) + "')");
        }
    };

}
