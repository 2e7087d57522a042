// Stand-in for the keep-alive library (com.agg.common.love), which no registry here serves. Keeping a
// process alive is the host device's business; under the JVM there is nothing to keep, so init() only
// records that the app asked for it.
package com.agg.common.love;

public final class Love {
    private static volatile boolean initialized;

    private Love() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
