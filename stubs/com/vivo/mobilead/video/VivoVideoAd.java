// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): no ad server can be reached, so a load is answered
// through the listener's onAdFailed, and there is no playing video to bridge.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    public final VideoAdParams params;
    public final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public ActivityBridge getActivityBridge() {
        return null;
    }
}
