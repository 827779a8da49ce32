// Stand-in for the vivo union SDK (sign-in and billing services, not rebuilt here).
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authToken, String userName);

    void onVivoAccountLogout(int requestCode);

    void onVivoAccountLoginCancel();
}
