/*
 * Static logging helpers over android.util.Log. Each message passes through String.valueOf, so a
 * null message is logged as "null" instead of failing. The one-argument forms use the fixed TAG,
 * and the others take the caller's tag.
 */
package com.lorvaria.base.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "cleaner";

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logd(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
