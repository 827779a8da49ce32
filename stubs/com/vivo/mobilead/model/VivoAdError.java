// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the error handed to a banner or interstitial listener.
package com.vivo.mobilead.model;

public class VivoAdError {
    private final String errorMsg;

    public VivoAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "VivoAdError: " + errorMsg;
    }
}
