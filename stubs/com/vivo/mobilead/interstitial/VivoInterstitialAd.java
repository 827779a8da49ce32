// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): no ad server can be reached, so a load is answered
// through the listener's onAdFailed; a show is logged.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    public final InterstitialAdParams params;
    public final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new VivoAdError("no ad")));
    }

    public void showAd() {
        Log.d("VivoInterstitialAd", "showAd " + params.positionId);
    }
}
