/*
 * Sets up the union and ad SDKs when the process starts and tracks whether the app is in the
 * foreground. onCreate publishes a static instance, registers the lifecycle tracker, initializes
 * both SDKs and installs a handler that re-queries unfinished orders and confirms them. The
 * tracker counts started activities, letting a BaseActivity exclude starts and stops through
 * needStatistics. It exposes the result through isForceground and isProgressSwitch.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;

import demo.BaseActivity;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private AppActivityLifecycleCallbacks appActivityLifecycleCallbacks;

    public static MyApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        appActivityLifecycleCallbacks = new AppActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(appActivityLifecycleCallbacks);

        Log.i("xx-yy-getMediaId", FileUtil.from().getMediaId());
        // 初始化SDK
        VivoUnionHelper.initSdk(this, false);

        VivoAdManager.getInstance().init(this, FileUtil.from().getMediaId());
        // 注册充值结果处理
        VivoUnionHelper.registerOrderResultEventHandler(new OrderResultEventHandler() {
            @Override
            public void process(final OrderResultInfo info) {
                Log.i(TAG, "process: " + info.toString());
                Toast.makeText(getApplicationContext(), "未完成订单：" + info.getTransNo(), Toast.LENGTH_SHORT).show();
                // Each unfinished order is re-queried by its CP order number, transaction number
                // and price; only result code 0 leads to the completion notification, and other
                // codes leave the order as is.
                VivoUnionHelper.queryOrderResult(info.getCpOrderNumber(), info.getTransNo(), info.getProductPrice(),new QueryOrderCallback() {
                    @Override
                    public void onResult(int resultCode, OrderResultInfo info) {
                        if(resultCode == 0){
                            // 查单成功，通知完成订单
                            VivoUnionHelper.sendCompleteOrderNotification(info);
                        }
                    }
                });
            }
        });
    }

    public boolean isForceground() {
        return appActivityLifecycleCallbacks.mIsForceground;
    }
    public boolean isProgressSwitch() {
        return appActivityLifecycleCallbacks.mIsProgressSwitch;
    }

    private class AppActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Starts true, so the first activity start of the process leaves mIsProgressSwitch false.
         */
        private  boolean mIsForceground = true;
        private boolean mIsProgressSwitch = false;
        /**
         * Started minus stopped activities, counting only those that needStatistics lets through.
         */
        private int mCounter = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Returns before touching the counter when the activity opts out, so its starts and
            // stops must be excluded in matching pairs.
            if (activity instanceof BaseActivity) {
                if (!((BaseActivity)activity).needStatistics(true)) {
                    return;
                }
            }
            // Example: from the background with counter 0, a start makes it 1 and sets both flags
            // true; a second activity starting then makes it 2 and clears mIsProgressSwitch.
            mCounter++;
            if (!mIsForceground && (mCounter == 1)) {  //应用从后台来到前台
                mIsForceground = true;
                mIsProgressSwitch = true;
            } else {
                mIsProgressSwitch = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity instanceof BaseActivity) {
                if (!((BaseActivity)activity).needStatistics(false)) {
                    return;
                }
            }
            mCounter--;
            // The app counts as in the background only once the last counted activity stops.
            if (mIsForceground && (mCounter == 0)) { //应用从前台已经退到后台
                mIsForceground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
