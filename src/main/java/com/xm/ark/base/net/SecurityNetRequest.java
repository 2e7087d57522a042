package com.xm.ark.base.net;

import android.content.Context;

/** A {@link NetRequest} to the configuration endpoints; sent the same way. */
public class SecurityNetRequest extends NetRequest {
    public SecurityNetRequest(NetRequestBuilder builder) {
        super(builder);
    }

    public static NetRequestBuilder requestBuilder(Context context) {
        return new NetRequestBuilder(context, SecurityNetRequest::new);
    }
}
