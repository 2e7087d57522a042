/*
 * Turns a failed Volley request into a short toast with the error's message. It does nothing when
 * the context, the error or the message is missing.
 */
package com.xm.ark.base.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.xm.ark.base.utils.toast.ToastUtils;

public final class NetErrorHandler {
    private NetErrorHandler() {
    }

    /** Shows the server's message of a failed request to the user. */
    public static void handleNetError(Context context, VolleyError error) {
        if (context == null || error == null) {
            return;
        }
        String msg = error.getMessage();
        // A null or empty message shows nothing, so an error without a message passes silently.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
