package com.xm.ark.base.utils.log;

/** The ad SDK's log switch, which the host sets when it starts the SDK. */
public final class LogUtils {
    private static volatile boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
