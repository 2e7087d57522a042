/*
 * Delivers success or failure to an ICommonRequestListener and silently skips a null listener, so
 * callers need no check.
 */
package com.xm.ark.base.net;

public final class NetRequestNotify {
    private NetRequestNotify() {
    }

    public static <T> void success(ICommonRequestListener<T> listener, T data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    public static void error(ICommonRequestListener<?> listener, String msg) {
        if (listener != null) {
            listener.onFail(msg);
        }
    }
}
