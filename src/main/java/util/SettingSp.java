/*
 * Wraps the "setting" preferences file, reading ints and strings and writing ints.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置（SharedPreferences）
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // Looked up on every call through MyApplication.mApp, so that field must be set before any
        // method here runs.
        return MyApplication.mApp.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void setIntValue(String key, int value) {
        // apply updates memory immediately and disk later, so a following getInt in the same
        // process already sees the new value.
        sp().edit().putInt(key, value).apply();
    }
}
