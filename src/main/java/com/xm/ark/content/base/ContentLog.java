package com.xm.ark.content.base;

import android.util.Log;

import unnamed.AdConfigManager;

/** The content SDK's log: {@code d} always, {@code developD} only while the SDK runs in debug mode. */
public final class ContentLog {
    private ContentLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void developD(String tag, String msg) {
        if (AdConfigManager.isDebug()) {
            Log.d(tag, msg);
        }
    }
}
