package com.xm.ark.base.net;

import com.android.volley.VolleyError;

/** An answer of the server whose code is not the success code. */
public class QuavafenServerError extends VolleyError {
    private int errorCode;
    private String message;

    public QuavafenServerError() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
