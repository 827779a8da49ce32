// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a loaded video.
package com.vivo.ad.video;

import android.app.Activity;

public interface VideoAdResponse {
    void playVideoAD(Activity activity);
}
