package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {

    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean enabled;
    public List<ListenerEntry> items;

    public boolean autoStart = true;
    public boolean isDebug;
    public boolean mainThreadOnly = true;
    public boolean cancelable = true;
    public boolean isCancelled;
    public MainThreadChecker handler;

    public boolean retryEnabled = true;
    public ExecutorService executor = DEFAULT_EXECUTOR;
    public boolean cacheEnabled = true;
    public LogHandler scheduler;

    public LogHandler getScheduler() {
        LogHandler logHandler = scheduler;
        if (logHandler != null) {
            return logHandler;
        }
        return LogHandler.LogHandlers.createDefault();
    }

    public MainThreadChecker getHandler() {
        MainThreadChecker mainThreadChecker = handler;
        if (mainThreadChecker != null) {
            return mainThreadChecker;
        } else {
            if (AndroidLogHandler.isEnabled()) {
                Object mainLooperOrNull = getMainLooperOrNull();
                if (mainLooperOrNull != null) {
                    return new MainThreadChecker.LooperThreadChecker((Looper) mainLooperOrNull);
                }
            }
            return null;
        }
    }

    public static Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
