// Stand-in for the vivo union SDK (sign-in and billing services, not rebuilt here): told of an unfinished order.
package com.vivo.unionsdk.open;

public interface OrderResultEventHandler {
    void process(OrderResultInfo info);
}
