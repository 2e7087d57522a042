package com.dorvivio.recovery.scan;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A media scan: its context and the thread its results and finish calls are handed out on.
 */
public class BaseScanLoader {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;

    public BaseScanLoader(Context context) {
        this.context = context;
    }

    public ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
