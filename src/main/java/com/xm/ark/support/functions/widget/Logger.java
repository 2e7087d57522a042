/*
 * Thin wrapper over android.util.Log: log writes at info level and d at debug level, both with the
 * caller's tag.
 */
package com.xm.ark.support.functions.widget;

import android.util.Log;

/**
 * The widget module's log.
 */
public class Logger {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
