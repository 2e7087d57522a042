package com.xm.ark.base.net;

import com.android.volley.VolleyError;

/**
 * An answer of the server that reports a failure: its code, its error code (the code where it gives
 * none), its message and the text to show.
 */
public class QuavafenServerError extends VolleyError {
    private int code;
    private int errorCode;
    private String message;
    private String toastMsg;

    public QuavafenServerError() {
    }

    /** @param message the raw answer */
    public QuavafenServerError(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
