// Stand-in for the vivo union SDK (sign-in and billing services, not rebuilt here).
package com.vivo.unionsdk.open;

public interface QueryOrderCallback {
    void onResult(int resultCode, OrderResultInfo info);
}
