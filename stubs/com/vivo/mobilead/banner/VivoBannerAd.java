// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a banner starts loading when made; no ad server can be
// reached, so the load is answered through the listener's onAdFailed and there is no ad view.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    public final BannerAdParams params;
    public final IAdListener listener;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new VivoAdError("no ad")));
    }

    public View getAdView() {
        return null;
    }

    public void destroy() {
    }
}
