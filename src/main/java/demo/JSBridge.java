/*
 * Static entry points that pass requests to the main activity and its ad controllers. Calls that
 * touch views or toasts are posted to a handler on the main looper, so they run on the UI thread
 * whichever thread invokes them. They reach the controllers through the static
 * MainActivity.mainActivity, which must be set and must have run initEngine first. The two getters
 * instead run on the calling thread and return their string at once.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

public class JSBridge {
    public static final String TAG = "JSBridge";
    /**
     * Created when the class loads and bound to the main looper, so posted runnables run on the UI
     * thread.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper()); // UI主线程的handler

    /**
     * 获取openID
     **/
    public static String getOpenId() {
        Log.d(TAG, "getOpenId");
        // Sets isLoad, which MainActivity's lifecycle methods check before they pass pause,
        // resume, stop and destroy to the engine. Those calls start only after the first getOpenId
        // call.
        MainActivity.mainActivity.isLoad = true;
        // Returns the DeviceIdUtil id directly on the calling thread.
        return DeviceIdUtil.getDeviceId(MainActivity.mainActivity);
    }


    /**
     * 展示banner广告
     */
    public static void showBanner(String testData) {
        Log.e(TAG, "showBanner: call");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.mainActivity, "showBanner", Toast.LENGTH_SHORT).show();
                // showAdBanner replaces any banner already shown; bannerController is null until
                // initEngine has run.
                MainActivity.mainActivity.bannerController.showAdBanner();
            }
        });
    }

    /**
     * 隐藏banner广告
     */
    public static void hideBanner() {
        Log.e(TAG, "hideBanner: call");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.mainActivity, "hidebanner", Toast.LENGTH_SHORT).show();
                // Hiding keeps the ad alive, and a later showBanner still rebuilds it.
                MainActivity.mainActivity.bannerController.hideAdBanner();
            }
        });
    }

    /**
     * 加载插屏
     */
    public static void loadInterstitialAd(String key, int adType) {
        Log.e(TAG, "loadInterstitialAd: " + key);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 展示插屏
     */
    public static void showInterstitialAd(String key) {
        Log.e(TAG, "showInterstitialAd: " + key);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.mainActivity, "showInterstitialAd", Toast.LENGTH_SHORT).show();
                // key is only logged; the controller takes the interstitial id from FileUtil.
                MainActivity.mainActivity.interstitialController.showInterstitialAd();
            }
        });
    }

    /**
     * 加载视频广告
     */
    public static void loadRewardVideo(String key, int adType) {
        Log.e(TAG, "loadRewardVideo: call");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 初始化激励视频
     */
    public static void initRewardVideoAd(int adType) {
        Log.e(TAG, "initRewardVideoAd: " + adType);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 初始化全屏视频
     */
    public static void initFullScreenVideoAd(int adType) {
        Log.e(TAG, "initFullScreenVideoAd: " + adType);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 展示视频
     */
    public static void showRewardVideoAd(String value) {
        Log.e(TAG, "showRewardVideoAd: " + value);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // value is only logged; playback goes through the video controller.
                MainActivity.mainActivity.videoController.playVideoAd();
            }
        });
    }

    /**
     * 以 Toast 显示传入的视频类型
     */
    public static void showVideo(int ad) {
        Log.e(TAG, "showVideo: call");
        // The runnable captures ad, which works because the parameter is effectively final.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.mainActivity, String.valueOf(ad), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(String msg) {
        Log.e(TAG, "showToast: call");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.mainActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void share(int pFlag) {
        Log.e(TAG, "share: call");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // pFlag is only echoed in a toast.
                Toast.makeText(MainActivity.mainActivity, "share==" + pFlag, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取用户信息
     */
    public static String getUserInfo() {
        // Unlike getOpenId, this token comes from DeviceUuidFactory's UUID and is serialized with
        // Gson inside a DataBean.
        DeviceUuidFactory device = new DeviceUuidFactory(MainActivity.mainActivity);
        AppCallbackData.DataBean userInfo = new AppCallbackData.DataBean();
        userInfo.setToken(device.getUuid().toString());
        return new Gson().toJson(userInfo);
    }
}
