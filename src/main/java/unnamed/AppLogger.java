/*
 * Forwards an error message and throwable to the static sink when one is set; otherwise the call
 * does nothing.
 */
package unnamed;

public class AppLogger {
    public static LogSink logger;
    public static boolean enabled;

    static {
        String.valueOf(5030090).charAt(0);
    }

    public static void log(String message, Throwable throwable) {
        if (logger != null) {
            logger.error(message, throwable);
        } else {
            if (enabled) {
            }
        }
    }
}
