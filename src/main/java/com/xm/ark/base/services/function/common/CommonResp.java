package com.xm.ark.base.services.function.common;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.QuavafenServerError;

/**
 * A failed call of a function: its code and message.
 */
public class CommonResp {
    private final int code;
    private final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The server's own code when it refused, else the HTTP status, else -1. */
    public static CommonResp dealByVolleyError(VolleyError error) {
        int code = -1;
        if (error instanceof QuavafenServerError) {
            code = ((QuavafenServerError) error).getErrorCode();
        } else if (error != null && error.networkResponse != null) {
            NetworkResponse response = error.networkResponse;
            code = response.statusCode;
        }
        return new CommonResp(code, error != null ? error.getMessage() : null);
    }
}
