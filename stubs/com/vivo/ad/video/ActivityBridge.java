// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): forwards the host activity's events to a playing video.
package com.vivo.ad.video;

public interface ActivityBridge {
    boolean onBackPressed();
}
