/*
 * Builds one network request that uploads a batch of cached statistics, using POST unless told
 * otherwise. The builder collects the url, JSON body, method and three listeners, and build hands
 * them to the shared NetRequestBuilder with StatCacheRequest::new as the factory, so the cast on
 * its result holds. Success goes straight to the cache listener. Failure runs a wrapper that first
 * reports the error and then hands the same JSON batch back to the response listener, so the
 * caller can keep what was not sent.
 */
package com.xm.ark.statistics.cache.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.NetRequest;

import org.json.JSONObject;

/**
 * One upload of cached statistics. The cache listener hears the server's answer; when the upload
 * fails, the error listener hears why and the response listener gets the unsent batch back.
 */
public class StatCacheRequest extends NetRequest {

    /**
     * Package-private, so instances come only through the builder's factory reference.
     */
    StatCacheRequest(NetRequestBuilder builder) {
        super(builder);
    }

    public static class StatCacheRequestBuilder {
        private final Context context;
        private String url;
        private JSONObject json;
        /**
         * POST unless setMethod changes it.
         */
        private int method = Request.Method.POST;
        private Response.Listener<JSONObject> cacheListener;
        private Response.Listener<JSONObject> responseListener;
        private Response.ErrorListener errorListener;

        public StatCacheRequestBuilder(Context context) {
            this.context = context;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setJson(JSONObject json) {
            this.json = json;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setCacheListener(Response.Listener<JSONObject> cacheListener) {
            this.cacheListener = cacheListener;
        }

        public void setResponseListener(Response.Listener<JSONObject> responseListener) {
            this.responseListener = responseListener;
        }

        public void setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
        }

        public StatCacheRequest build() {
            // Copies the fields into finals at build time, so setter calls made on this builder
            // afterwards do not change a request already built.
            final JSONObject batch = json;
            final Response.Listener<JSONObject> unsent = responseListener;
            final Response.ErrorListener fail = errorListener;
            return (StatCacheRequest) new NetRequestBuilder(context, StatCacheRequest::new)
                    .Url(url)
                    .Json(batch)
                    .Method(method)
                    .Success(cacheListener)
                    .Fail(error -> {
                        // Either listener may be absent, and each is null-checked. When both are
                        // set, onErrorResponse runs first and then onResponse gets the original
                        // batch object.
                        if (fail != null) {
                            fail.onErrorResponse(error);
                        }
                        // With no batch there is nothing to hand back, so the response listener is
                        // not called.
                        if (unsent != null && batch != null) {
                            unsent.onResponse(batch);
                        }
                    })
                    .build();
        }
    }
}
