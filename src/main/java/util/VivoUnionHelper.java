/*
 * Static pass-throughs to VivoUnionSDK. Each method forwards its arguments unchanged and returns
 * nothing of its own.
 */
package util;

import android.app.Application;

import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * vivo 联运 SDK 的封装
 */
public class VivoUnionHelper {

    public static void initSdk(Application app, boolean isDebug) {
        // The only call that adds a value: the app ID comes from Config, not from the caller.
        VivoUnionSDK.initSdk(app, Config.APP_ID, isDebug);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        VivoUnionSDK.registerOrderResultEventHandler(handler);
    }

    /**
     * Arguments keep the same order. All three are strings, so formatting the price is the
     * caller's job.
     */
    public static void queryOrderResult(String cpOrderNumber, String transNo, String productPrice, QueryOrderCallback callback) {
        VivoUnionSDK.queryOrderResult(cpOrderNumber, transNo, productPrice, callback);
    }

    /**
     * Forwards the result object as given. Nothing here checks that a matching order query
     * happened before.
     */
    public static void sendCompleteOrderNotification(OrderResultInfo info) {
        VivoUnionSDK.sendCompleteOrderNotification(info);
    }
}
