/*
 * Posts runnables to one Handler on the main looper, created when the class loads. The delayed
 * post and postDelayed make the same call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 把任务投递到主线程
 */
public class MainThreadPoster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Removal matches the Runnable instance, so a fresh lambda removes nothing that was posted
     * earlier.
     */
    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
