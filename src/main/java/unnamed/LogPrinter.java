/*
 * Writes a message, formatted through EmptyChecker.format, to logcat at info level under the tag
 * "H5GameSdk".
 */
package unnamed;

import android.util.Log;

/**
 * 日志输出到 logcat
 */
public class LogPrinter {

    public static void log(String format, Object... args) {
        Log.i("H5GameSdk", String.valueOf(EmptyChecker.format(format, args)));
    }
}
