package unnamed;

/**
 * 日志输出
 *
 */
public class Logger {

    public static void logError(String message, Throwable t, String format, Object... args) {
        LogPrinter.log(format, args);
    }

    public static void logWarn(String message, String format, Object... args) {
        LogPrinter.log(format, args);
    }

    public static void logInfo(String message, String format, Object... args) {
        LogPrinter.log(format, args);
    }

    public static void logDebug(String message, String format, Object... args) {
        LogPrinter.log(format, args);
    }

    public static void log(String message) {
        LogPrinter.log(message);
    }


}
