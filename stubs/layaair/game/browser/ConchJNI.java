// Stand-in for the LayaAir engine's JNI bridge (a whole engine, not rebuilt here): with no JS runtime to run
// the script, RunJS logs it, where a message to the game can be read.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
