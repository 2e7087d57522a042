/*
 * Process-wide holder for one cached thread pool. The nested holder class creates the instance the
 * first time getInstance is called, and execute hands runnables to that pool. The pool reuses idle
 * threads and otherwise starts new ones without a limit.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    public ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        ThreadPoolManager instance = ThreadPoolManager.SingletonHolder.getInstance();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public static class SingletonHolder {
        /**
         * The JVM initialises the holder class once, on first access, so only one instance is
         * created even when several threads call getInstance together.
         */
        public static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

        public static ThreadPoolManager getInstance() {
            ThreadPoolManager instance = INSTANCE;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return instance;
        }
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
