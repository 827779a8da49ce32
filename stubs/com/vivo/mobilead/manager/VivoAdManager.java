// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): keeps the media id it is initialised with.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    public String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        // The Application argument is ignored here, whereas the SDK sets itself up in this call.
        this.mediaId = mediaId;
    }
}
