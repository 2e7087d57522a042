package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.NetRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ContentRequestBuilder {
    public final NetRequest.NetRequestBuilder netBuilder;
    public Map<String, String> headers;

    public ContentRequestBuilder(Context context) {
        netBuilder = NetRequest.requestBuilder(context);
    }

    public static ContentRequestBuilder create(Context context) {
        return new ContentRequestBuilder(context);
    }

    public ContentRequestBuilder withJson(JSONObject json) {
        netBuilder.Json(json);
        return this;
    }

    public OkHttpNetRequest build() {
        return new OkHttpNetRequest(this);
    }

    public ContentRequestBuilder withUrl(String url) {
        netBuilder.Url(url);
        return this;
    }

    public ContentRequestBuilder addHeader(String key, String value) {
        if (null == headers){
            headers = new HashMap<>();
        }
        headers.put(key,value);
        return this;
    }

    public ContentRequestBuilder withMethod(int method) {
        netBuilder.Method(method);
        return this;
    }

    public ContentRequestBuilder withErrorListener(Response.ErrorListener errorListener) {
        netBuilder.Fail(errorListener);
        return this;
    }
}
