/*
 * Loads an interstitial ad on request and shows it as soon as the SDK reports it ready. Each
 * showInterstitialAd call builds a new ad from the configured interstitial id and replaces the
 * previous one in mVivoInterstitialAd. The listener reads that field in onAdReady, so the most
 * recently requested ad is the one shown. Every callback logs and shows a toast on the static main
 * activity.
 */
package demo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import util.FileUtil;

/**
 * 插屏广告
 */
public class InterstitialController {
    public Activity that;
    public static String TAG = "InterstitialController";
    /**
     * Written by showInterstitialAd and read by the listener's onAdReady.
     */
    private VivoInterstitialAd mVivoInterstitialAd;

    InterstitialController(Activity that) {
        this.that = that;
    }

    public void showInterstitialAd() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(FileUtil.from().getInterstitialId());
        mVivoInterstitialAd = new VivoInterstitialAd(that, builder.build(), mIAdListener);
        // Only starts loading; the ad is shown later, from onAdReady.
        mVivoInterstitialAd.load();
    }

    private IAdListener mIAdListener = new IAdListener() {
        /**
         * 当广告展示成功时
         */
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            Toast.makeText(MainActivity.mainActivity, "广告展示成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * 当广告加载失败时
         */
        @Override
        public void onAdFailed(VivoAdError reason) {
            Log.d(TAG, "reason: " + reason);
            // Failures show a generic message, and the reason goes only to the log.
            Toast.makeText(MainActivity.mainActivity, "广告展示失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * 当广告加载成功时
         */
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            Toast.makeText(MainActivity.mainActivity, "广告准备完毕", Toast.LENGTH_SHORT).show();
            // Shows whichever ad the field holds at that moment, which is the latest one
            // requested.
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();
            }
        }

        /**
         * 点击广告时回调
         */
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            Toast.makeText(MainActivity.mainActivity, "广告被点击", Toast.LENGTH_SHORT).show();
        }

        /**
         * 广告关闭时回调
         */
        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
            Toast.makeText(MainActivity.mainActivity, "广告关闭", Toast.LENGTH_SHORT).show();
        }
    };

}
