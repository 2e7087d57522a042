package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;

/** A {@link NetRequest} sent as GET whatever method the builder holds. */
public class GETNetRequest extends NetRequest {
    public GETNetRequest(NetRequestBuilder builder) {
        super(builder.Method(Request.Method.GET));
    }

    public static NetRequestBuilder requestBuilder(Context context) {
        return new NetRequestBuilder(context, GETNetRequest::new);
    }
}
