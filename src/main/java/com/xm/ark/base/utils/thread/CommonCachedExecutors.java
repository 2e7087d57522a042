/*
 * Process-wide singleton around one cached thread pool, which reuses idle threads and creates new
 * ones without limit when all are busy.
 */
package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared pool of cached worker threads. */
public final class CommonCachedExecutors {
    private static final CommonCachedExecutors INSTANCE = new CommonCachedExecutors();
    /**
     * Never shut down here; the pool reclaims threads left idle past its keep-alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    public static CommonCachedExecutors getInstance() {
        return INSTANCE;
    }

    public static void runInThread(Runnable runnable) {
        INSTANCE.execute(runnable);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
