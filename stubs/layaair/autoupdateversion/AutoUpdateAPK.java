// Stand-in for the LayaAir engine's APK updater (a whole engine, not rebuilt here): there is no update
// server, so it answers 1 (go on) through the callback.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
