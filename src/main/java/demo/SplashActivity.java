/*
 * Shows a splash ad at launch behind a one-time agreement dialog. doInit reads the "first_login"
 * flag, builds the ad parameters and creates the ad. loadAd then either shows SecretDilog or loads
 * the ad and schedules engine start through mSplashHandler. A dismissed ad finishes the screen via
 * next(), which works with onPause and onResume through canJump so that finishing waits until the
 * activity is in front. When no ad is available, the screen closes after a delay.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.hzxwz.hlsz.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import util.Constants;
import util.FileUtil;
import util.SettingSp;

/**
 * 开屏页
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = "xx-yy-SplashActivity";
    public static SplashActivity splashActivity;
    /**
     * 0 until the agreement dialog is accepted, at which point showSecret stores 1 under the same
     * key.
     */
    private int isShowSecretView;
    private SecretDilog secretDilog;

    /**
     * next() finishes only when this is already true; it becomes true on resume, or when a
     * dismissal arrives while the activity is paused.
     */
    public boolean canJump = false;
    private int mStartedCount = 0;

    @Override
    protected void doInit() {
        splashActivity = this;
        isShowSecretView = SettingSp.getInstance().getInt("first_login", 0);
        // Must run before loadAd, which calls builder.build().
        fetchSplashAd();
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The increment follows super.onStart(), which dispatches the application's started
        // callback, so that callback sees the count from before this start.
        mStartedCount++;
    }

    /**
     * 添加关闭按钮
     */
    private void addView() {
        // Adds a 200 by 200 pixel button, 300 pixels from the top of the decor view, that closes
        // the splash ad if one exists.
        Button button = new Button(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(200, 200);
        lp.topMargin = 300;
        button.setText("关闭");
        button.setBackgroundColor(Color.BLUE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
            }
        });
        ViewGroup rootView =(ViewGroup) this.getWindow().getDecorView();
        rootView.addView(button, lp);
    }

    protected SplashAdParams.Builder builder;

    protected void fetchSplashAd() {
        // Timeout, title and subtitle come from SettingSp and fall back to Constants, e.g. a
        // timeout of 3 when none is stored.
        builder = new SplashAdParams.Builder(FileUtil.from().getSplashId());
        Log.i("xx-yy", FileUtil.from().getSplashId());
        builder.setFetchTimeout(SettingSp.getInstance().getInt(Constants.ConfigureKey.SPLASH_AD_TIME,
                Constants.DefaultConfigValue.SPLASH_AD_TIME));
        builder.setAppTitle(SettingSp.getInstance().getStringValue(Constants.ConfigureKey.APP_TITLE,
                Constants.DefaultConfigValue.APP_TITLE));    //标题
        builder.setAppDesc(SettingSp.getInstance().getStringValue(Constants.ConfigureKey.APP_DESC,
                Constants.DefaultConfigValue.APP_DESC));  //副标题
        builder.setSplashOrientation(1);
    }

    protected VivoSplashAd vivoSplashAd;
    protected void loadAd(Activity context, SplashAdListener adListener) {
        vivoSplashAd = new VivoSplashAd( context, adListener, builder.build());
        //加载隐私协议
        if(isShowSecretView == 0) {
            //弹出用户协议示意图
            showSecret();
        } else {
            vivoSplashAd.loadAd();
            // Returning users: message 2 starts the engine after 1000 ms, while the agreement path
            // sends it at once.
            mSplashHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    /**
     * Called on ad dismissal. Example: the user left for another app, so onPause cleared canJump;
     * next() only sets it true, and the following onResume sees true and calls next() again, which
     * finishes.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needStatistics(boolean isRealStartup) {
        // The start check passes only at count 0 and the stop check only at 0 or 1, so only this
        // screen's first start and its matching stop reach MyApplication's counter.
        if (isRealStartup) {
            return (mStartedCount < 1);
        } else {
            return (mStartedCount < 2);    
        }
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            // No ad: message 0 closes the splash after 2000 ms unless onADPresent removes it
            // first.
            Log.d(TAG, "onNoAD:" + error);
            showTip("没有广告：" + error.getErrorMsg());
            // 开屏页无广告，延时关闭开屏页
            mSplashHandler.sendEmptyMessageDelayed(0, 2000);
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("广告展示成功");
            mSplashHandler.removeMessages(0);
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("广告被点击");
        }
    };

    /**
     * Runs on the main looper: 0 finishes the splash, 1 drops all pending messages, and 2 starts
     * the engine via MainActivity.mainActivity, which must be set by then.
     */
    Handler mSplashHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: //关闭开屏页
                    mSplashHandler.removeMessages(0);
                    finish();
                    Log.d(TAG, "what: 0");
                    break;
                case 1: //清除所有待处理消息
                    mSplashHandler.removeMessages(0);
                    mSplashHandler.removeMessages(1);
                    mSplashHandler.removeMessages(2);
                    Log.d(TAG, "what: 1");
                    break;
                case 2: //初始化引擎
                    mSplashHandler.removeMessages(2);
                    MainActivity.mainActivity.initEngine();
                    Log.d(TAG, "what: 2");
                    break;
            }
        }
    };

    public void showSecret() {
        secretDilog = new SecretDilog(splashActivity);
        secretDilog.setOnCenterItemClickListener(new SecretDilog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(SecretDilog dialog, View view) {
                switch (view.getId()) {
                    // Agreeing loads the ad, starts the engine right away and stores 1 under
                    // "first_login" so later launches skip the dialog.
                    case R.id.btn_agree:
                        dialog.dismiss();
                        vivoSplashAd.loadAd();
                        mSplashHandler.sendEmptyMessage(2);
                        //保存已经同意过用户协议的标记
                        SettingSp.getInstance().setIntValue("first_login", 1);
                        break;
                    case R.id.btn_disagree:
                        // Disagreeing shows the SDK exit prompt; confirming finishes this activity
                        // and MainActivity, and cancelling does nothing here.
                        VivoUnionSDK.exit(splashActivity, new VivoExitCallback() {
                            @Override
                            public void onExitConfirm() {
                                SplashActivity.this.finish();
                                MainActivity.mainActivity.finish();
                            }

                            @Override
                            public void onExitCancel() {

                            }
                        });
                        break;
                }
            }
        });

        secretDilog.show();
    }

}
