/*
 * Writes launch-flow messages at info level only while AppFlags.isDebug() is true, under the tag
 * "Launch" unless another tag is given.
 */
package unnamed;

import android.util.Log;

/** The launch flow's log, written in debug builds only. */
public final class Logger3 {
    private static final String TAG = "Launch";

    private Logger3() {
    }

    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        if (AppFlags.isDebug()) {
            // An empty tag falls back to "Launch", while a null tag throws here.
            Log.i(tag.isEmpty() ? TAG : tag, message);
        }
    }

    public static void logFlag(String name, boolean flag) {
        // The name and flag are joined with no separator: "ready" and true log "readytrue".
        info(TAG, name + flag);
    }
}
