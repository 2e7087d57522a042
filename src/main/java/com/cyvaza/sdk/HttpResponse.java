/*
 * Immutable pair of an HTTP status and the body text, both set once in the constructor and only
 * read afterwards.
 */
package com.cyvaza.sdk;

/**
 * 一次请求的原始结果
 */
public class HttpResponse {
    private final int httpStatus;
    private final String text;

    public HttpResponse(int httpStatus, String text) {
        this.httpStatus = httpStatus;
        this.text = text;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getText() {
        return text;
    }
}
