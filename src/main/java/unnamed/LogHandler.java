package unnamed;

import android.os.Looper;

import java.util.logging.Level;

public interface LogHandler {

    void log(Level level, String message);

    void log(Level level, String message, Throwable th);

    class LogHandlers {

        public static Object getMainLooperOrNull() {
            try {
                return Looper.getMainLooper();
            } catch (RuntimeException e) {
                return null;
            }
        }

        public static LogHandler createDefault() {
            return (AndroidLogHandler.isAvailable() && getMainLooperOrNull() != null) ? new AndroidLogHandler("EventBus") : new ConsoleLogHandler();
        }
    }

    class ConsoleLogHandler implements LogHandler {

        @Override
        public void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void log(Level level, String message, Throwable th) {
            System.out.println("[" + level + "] " + message);
            th.printStackTrace(System.out);
        }
    }
}
