// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the error handed to a splash listener.
package com.vivo.ad.model;

public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError: " + errorMsg;
    }
}
