/*
 * Returns the system ANDROID_ID when it is present and otherwise a UUID kept in app preferences,
 * so repeated calls on one install give the same value.
 */
package demo;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 设备ID：ANDROID_ID，取不到时用保存的 UUID
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isEmpty covers both null and "", so either case takes the UUID fallback.
        if (TextUtils.isEmpty(androidId)) {
            return new DeviceUuidFactory(context).getUuid().toString();
        }
        return androidId;
    }
}
