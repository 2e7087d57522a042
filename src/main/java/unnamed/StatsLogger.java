/*
 * Logs a method name and its JSON data to logcat, but only in debug mode.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

public class StatsLogger {

    public static void log(String tag, String method, JSONObject data) {
        if (DebugConfig.isDebug()) {
            Log.d(tag, method + " " + data);
        }
    }
}
