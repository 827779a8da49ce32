// Stand-in for the vivo union SDK (sign-in and billing services, not rebuilt here): it keeps the callbacks it is given, logs what it
// would send, asks the exit confirmation in a plain dialog, and answers an order query unpaid (-1) unless a
// test has marked that transaction paid.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static final Set<String> paidTransNos = new HashSet<>();
    private static VivoAccountCallback accountCallback;
    private static OrderResultEventHandler orderResultEventHandler;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        // This only logs; context and isDebug are ignored, whereas the SDK sets up its services
        // here.
        Log.i(TAG, "initSdk " + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        // The callback is kept but never called, so no sign-in or sign-out reaches the app here;
        // the SDK calls it when the player signs in or out.
        accountCallback = callback;
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        orderResultEventHandler = handler;
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    /** For a test alone: the order query answers this transaction paid (0). */
    public static void markPaid(String transNo) {
        paidTransNos.add(transNo);
    }

    public static void queryOrderResult(String cpOrderNumber, String transNo, String productPrice, QueryOrderCallback callback) {
        int resultCode = paidTransNos.contains(transNo) ? 0 : -1;
        callback.onResult(resultCode, new OrderResultInfo(cpOrderNumber, transNo, productPrice));
    }

    public static void sendCompleteOrderNotification(OrderResultInfo info) {
        Log.i(TAG, "sendCompleteOrderNotification " + info.getTransNo());
    }
}
