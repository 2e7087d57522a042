/*
 * Writes SDK debug messages to the Android log under one fixed tag, only while the public enabled
 * flag is true; it starts false, so every method is silent until a caller sets it.
 */
package unnamed;

import android.util.Log;

/**
 * bx SDK 的调试日志，XMSdk.setDebug(true) 后输出
 */
public class DebugLogger {
    private static final String TAG = "xmsdk";

    public static boolean enabled = false;

    public static void log(String msg) {
        logInfo(msg);
    }

    public static void logInfo(Object msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * The caller's tag goes in front of the message because the log tag itself never changes; a
     * null msg prints as "null".
     */
    public static void logInfo(String tag, Object msg) {
        if (enabled) {
            Log.i(TAG, tag + ": " + msg);
        }
    }

    public static void logTagged(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logWarn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void logError(String msg, String detail) {
        if (enabled) {
            Log.e(TAG, msg + "\n" + detail);
        }
    }
}
