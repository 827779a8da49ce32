/*
 * Shows and hides one banner ad inside a container layout supplied by the activity. showAdBanner
 * always clears the container and destroys the previous ad before it builds a new one, so only one
 * banner view sits in the container at a time. The refresh interval is read from settings once,
 * when the controller is built, and goes into every new ad's parameters. The listener only logs,
 * and it shows a toast on failure.
 */
package demo;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import util.Constants;
import util.FileUtil;
import util.SettingSp;

/**
 * Banner
 */
public class BannerController {
	public static String TAG = "BannerController";

	public Activity that;
	public RelativeLayout bannerTop;

	/**
	 * The current banner, replaced on every display call; null until the first one.
	 */
	public VivoBannerAd mTopVivoBannerAd;

	BannerController(Activity that, RelativeLayout bannerTop) {
		this.that = that;
		this.bannerTop = bannerTop;
	}

	/**
	 * Banner回调函数
	 */
	private IAdListener mTopIAdListener = new IAdListener() {
		/**
		 * 当广告展示时
		 */
		@Override
		public void onAdShow() {
			VOpenLog.d(TAG, "onAdShow: Top");
		}

		/**
		 * 广告加载失败时
		 */
		@Override
		public void onAdFailed(VivoAdError reason) {
			VOpenLog.d(TAG, "reason: Top" + reason);
			// The toast uses the static main activity, not the that field.
			Toast.makeText(MainActivity.mainActivity, reason.toString(), Toast.LENGTH_SHORT).show();
		}

		/**
		 * 广告加载成功时
		 */
		@Override
		public void onAdReady() {
			VOpenLog.d(TAG, "onAdReady: Top");
		}

		/**
		 * 点击banner时回调
		 */
		@Override
		public void onAdClick() {
			VOpenLog.d(TAG, "onAdClick: Top");
		}

		/**
		 * 广告关闭时回调
		 */
		@Override
		public void onAdClosed() {
			VOpenLog.d(TAG, "onAdClosed: Top");
		}
	};

	public void closeTopAd() {
		bannerTop.setVisibility(View.INVISIBLE);
		bannerTop.removeAllViews();
		if (mTopVivoBannerAd != null) {
			// Destroys the old ad object; the field still points to it until displayTopAd replaces
			// it.
			mTopVivoBannerAd.destroy();
		}
	}

	public void displayTopAd() {
		// The container stays GONE while the new view is added; showAdBanner makes it visible
		// afterwards.
		bannerTop.setVisibility(View.GONE);
		mTopVivoBannerAd = new VivoBannerAd(that, getBuilder().build(), mTopIAdListener);
		View adView = mTopVivoBannerAd.getAdView();
		// When getAdView returns null, nothing is added and the container stays empty.
		if (adView != null) {
			bannerTop.addView(adView);
			Log.d(TAG, "addsucess" + adView.getWidth() + "```" + adView.getHeight());
		}
	}

	// 广告刷新间隔
	private int refreshInterval = SettingSp.getInstance().getInt(Constants.ConfigureKey.BANNER_AD_TIME, Constants.DefaultConfigValue.BANNER_AD_TIME);

	/**
	 * 关闭旧的广告后重新加载并显示banner
	 */
	public void showAdBanner() {
		closeTopAd();
		displayTopAd();
		bannerTop.setVisibility(View.VISIBLE);
	}

	public void hideAdBanner() {
		// Only hides the container. The ad stays alive, unlike closeTopAd, which also destroys it.
		bannerTop.setVisibility(View.INVISIBLE);
	}

	private BannerAdParams.Builder getBuilder() {
		BannerAdParams.Builder builder = new BannerAdParams.Builder(FileUtil.from().getBannerId());
		builder.setRefreshIntervalSeconds(refreshInterval);
		builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
		return builder;
	}
}
