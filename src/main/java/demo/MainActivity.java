/*
 * Hosts the game engine and wires in account login, ads and app updates. doInit sets the static
 * mainActivity, registers the account callback and starts SplashActivity. initEngine builds the
 * engine plugin, makes its view the content, overlays a banner container and creates the
 * controllers, which stay null until then. checkApkUpdate(Context) loads config.ini, checks the
 * network and runs the optional update, and only a result of 1 reaches initEngine. Lifecycle
 * events go to the engine, and are reported to script as onShow or onHide, only once isLoad is
 * set.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import util.VivoUnionHelper;

public class MainActivity extends BaseActivity {
    /**
     * 网络设置后返回时检查更新的请求码
     */
    public static final int AR_CHECK_UPDATE = 1;
    private static final int WX_PAY = 1;
    private static final int AL_PAY = 2;
    /**
     * 当前Activity
     */
    public static MainActivity mainActivity;
    /**
     * These stay null until initEngine runs; JSBridge and onKeyDown read them through
     * mainActivity.
     */
    public BannerController bannerController;
    public InterstitialController interstitialController;
    public VideoController videoController;

    /**
     * Null before initEngine, yet the lifecycle overrides call it with no null check whenever
     * isLoad is true.
     */
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;

    /**
     * 登陆和支付按钮
     */
    private Button loginBt, loginPayBt, withoutLoginPayBt, withoutLoginPayWeixinBt, withoutLoginPayAliBt;
    /**
     * 订单号
     */
    private String cpPayOrderNumber;
    /**
     * 支付金额
     */
    private String cpOrderAmount;
    /**
     * Set by JSBridge.getOpenId; it gates the engine calls and the onShow/onHide reports in the
     * lifecycle methods.
     */
    boolean isLoad = false;
    boolean isExit = false;
    private Gson gson = new Gson();
    /**
     * 登陆后的uid，用于显示和支付
     */
    private String mUid = "";
    /**
     * vivo账号服务回调
     */
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String openId, String authtoken, String userName) {
            // mUid stores the auth token, not openId.
            mUid = authtoken;
            VivoRoleInfo vivoRoleInfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称");
            // A role is reported after every successful login.
            VivoUnionHelper.reportRoleInfo(vivoRoleInfo);
            Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVivoAccountLogout(int i) {

        }

        @Override
        public void onVivoAccountLoginCancel() {


        }
    };

    @Override
    protected void doInit() {
        // The permission request is not awaited; doInit carries on at once.
        requestPermission(); // android 6.0 请求权限
        // requestWindowFeature must run before any content view is set, and setContentView only
        // happens later, in initEngine.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set here, after BaseActivity.onCreate, and read by JSBridge and the controllers' toasts.
        mainActivity = this;
        VivoUnionSDK.registerAccountCallback(this, mAccountCallback);
        // Opens SplashActivity on top; no engine exists yet at this point.
        startActivity(SplashActivity.class);
    }


    public void initEngine() {
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        // The proxy and options are set before game_plugin_init, and the view is fetched only
        // after it.
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.html");
        mPlugin.game_plugin_init(3);
        View contentView = mPlugin.game_plugin_get_view();
        // The engine view becomes the whole content. The banner container is then layered over it
        // with addContentView at full width and wrap-content height, centered horizontally.
        setContentView(contentView);
        RelativeLayout rc = new RelativeLayout(this);
        rc.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.addContentView(rc, params);
        // banner 广告容器
        bannerController = new BannerController(this, rc);
        videoController = new VideoController(this);
        interstitialController = new InterstitialController(this);
    }

    /**
     * 检查是否有网络, 返回true：有网络，false:无网络。且必须激活
     */
    public boolean isOpenNetwork(Context ctx) {
        // When the config turns off the network check, every context counts as online.
        if (!config.GetInstance().m_bCheckNetwork) {
            return true;
        }
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online only when an active network exists and is both available and connected; with no
        // active network the result is false.
        return !(connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isAvailable() || !connManager.getActiveNetworkInfo().isConnected());
    }

    public void settingNetwork(final Context ctx, final int requestCode) {
        // 提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        // Yes opens settings for a result, so onActivityResult with AR_CHECK_UPDATE reruns the
        // update check on return. ctx must be an Activity.
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = null;
                    // Above API 10 the standard wireless settings action is used; older releases
                    // name the settings component directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) ctx).startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // No cancels the dialog and finishes the activity passed as ctx.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity) ctx).finish();
            }
        });
        AlertDialog dialog = builder.create();
        // Touches outside the dialog don't dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void checkApkUpdate(final Context ctx, final ValueCallback<Integer> callback) {

        if (isOpenNetwork(ctx) == true) {
            // Any value other than "0" turns on AutoUpdateAPK. "0" is also the default, so a
            // missing key skips the update and reports 1.
            String isAutoUpdate = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
            if ("0".equals(isAutoUpdate) == false) {
                Log.e("0", "==============Java流程 checkApkUpdate");
                // The AutoUpdateAPK result goes unchanged to the caller's callback.
                new AutoUpdateAPK(ctx, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer value) {
                        Log.e("", ">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }

                });
            } else {
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                // 1 tells the caller that startup may go on.
                callback.onReceiveValue(1);
            }

        } else {
            // When offline, the callback is not called now; the check runs again from
            // onActivityResult.
            settingNetwork(ctx, AR_CHECK_UPDATE);
        }
    }

    public void checkApkUpdate(final Context ctx) {
        // config.ini is read from the classpath assets first, because checkApkUpdate reads its
        // values.
        InputStream configStream = this.getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(configStream);
        checkApkUpdate(ctx, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer ret) {
                // Only 1 starts the engine; any other value finishes the activity.
                if (ret == 1) {
                    initEngine();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only AR_CHECK_UPDATE is handled, and resultCode is ignored, so any return from settings
        // retries the check.
        switch (requestCode) {
            case AR_CHECK_UPDATE:
                checkApkUpdate(this);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Until getOpenId sets isLoad, pause and resume are neither reported nor passed to the
        // engine.
        if (isLoad) {
            Log.d("xx-yy:", "onPause");
            AppCallbackData appCallbackData = new AppCallbackData("front_back");
            appCallbackData.setCode(0);
            appCallbackData.setMessage("");
            appCallbackData.setMethodName("onHide");
            String json = gson.toJson(appCallbackData);
            // The JSON is spliced between single quotes in the script call, and the engine is
            // paused only after the report.
            ConchJNI.RunJS("BridgeUtil.appCallback('" + json + "')");
            mPlugin.game_plugin_onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            Log.d("xx-yy:", "onResume");
            AppCallbackData appCallbackData = new AppCallbackData("front_back");
            appCallbackData.setCode(0);
            appCallbackData.setMessage("");
            appCallbackData.setMethodName("onShow");
            String json = gson.toJson(appCallbackData);
            // Mirrors onPause with methodName onShow; the engine resumes after the script is told.
            ConchJNI.RunJS("BridgeUtil.appCallback('" + json + "')");
            mPlugin.game_plugin_onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLoad) {
            mPlugin.game_plugin_onDestory();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isLoad) {
            mPlugin.game_plugin_onStop();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the video controller's bridge consumes back, nothing else happens.
            if (videoController != null && videoController.mActivityBridge != null) {
                if (videoController.mActivityBridge.onBackPressed()) {
                    return false;
                }
            }

            Log.d("xx-yy", "showinad");
            // Each back press asks for an interstitial and opens the SDK exit dialog together.
            if (mainActivity.interstitialController != null) {
                mainActivity.interstitialController.showInterstitialAd();
            }
            // The activity finishes only when the exit is confirmed; cancel leaves it running.
            VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    MainActivity.this.finish();
                }

                @Override
                public void onExitCancel() {
                }
            });

            // super is skipped, so the back key is not tracked and the default back action does
            // not finish the activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 适配android6.0存储权限
     */
    private void requestPermission() {
        // Runs only on API 23 and later, where storage permission is granted at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }
}
