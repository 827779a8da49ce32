// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): no ad server can be reached, so a load is answered
// through the listener's onNoAD, as the SDK does when nothing is served.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    public final SplashAdListener listener;
    public final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError("no ad")));
    }

    public void close() {
        // no ad is ever shown, so there is nothing to close
    }
}
