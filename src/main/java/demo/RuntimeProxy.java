/*
 * Implements the engine's plugin runtime proxy interface with no methods of its own, and only
 * keeps the activity it was built with.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * 交给 LayaAir 引擎的运行时代理
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    private final Activity mActivity;

    public RuntimeProxy(Activity activity) {
        mActivity = activity;
    }
}
