package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;

import unnamed.VolleyQueue;

/** Base of the controllers that talk to one function ({@link #getFunName()}) of the backend. */
public abstract class BaseNetController {
    protected final Context mContext;
    protected final RequestQueue mRequestQueue;

    public BaseNetController(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mRequestQueue = VolleyQueue.getRequestQueue(mContext);
    }

    public abstract String getFunName();

    public String getHost() {
        return NetSeverUtils.getBaseHost();
    }

    public String getUrl(String path) {
        return NetSeverUtils.getUrl(getHost(), getFunName(), path);
    }

    /** The URL of a path in the newer form, which a controller of another host overrides. */
    public String getNewUrl(String path) {
        return getUrl(path);
    }

    public String getUrl(String host, String path) {
        return NetSeverUtils.getUrl(host, getFunName(), path);
    }

    public NetRequest.NetRequestBuilder requestBuilder() {
        return NetRequest.requestBuilder(mContext);
    }
}
