package com.xm.ark.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.xm.ark.base.utils.device.Machine;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.VolleyQueue;

/**
 * A request to the backend. The body is the JSON (or JSON array) given to the builder, the common
 * header JSON goes in the {@code Authorization} header, and the answer
 * {@code {"code":..,"msg":..,"data":{..}}} hands {@code data} to the success listener when
 * {@code code} is the success code, else a {@link QuavafenServerError} to the error listener.
 */
public class NetRequest {
    public static final int SUCCESS_CODE = 200;

    public final Context mContext;
    public final RequestQueue mRequestQueue;
    public final String mRequestUrl;
    public final JSONObject mRequestData;
    public final JSONArray mRequestArray;
    public final int mMethod;
    public Response.Listener<JSONObject> mListener;
    public Response.ErrorListener mErrorListener;
    public int mSuccessCode = SUCCESS_CODE;

    public NetRequest(NetRequestBuilder builder) {
        mContext = builder.context;
        mRequestQueue = VolleyQueue.getRequestQueue(builder.context);
        mRequestUrl = builder.url;
        mRequestData = builder.json;
        mRequestArray = builder.jsonArray;
        mMethod = builder.method;
        mListener = builder.success;
        mErrorListener = builder.fail;
    }

    public static NetRequestBuilder requestBuilder(Context context) {
        return new NetRequestBuilder(context, NetRequest::new);
    }

    /** The common header: device and app facts the server files the request under. */
    public String transformHearer(boolean isReconfig) throws JSONException {
        JSONObject header = new JSONObject();
        header.put("deviceId", Machine.getAndroidId(mContext));
        header.put("pkgName", mContext.getPackageName());
        header.put("timestamp", System.currentTimeMillis());
        return header.toString();
    }

    public JSONObject transformJson() {
        return mRequestData != null ? mRequestData : new JSONObject();
    }

    protected String body() {
        return mRequestArray != null ? mRequestArray.toString() : transformJson().toString();
    }

    public void request() {
        mRequestQueue.add(new VolleyRequest());
    }

    /** Reads the answer's envelope: the data on the success code, else the server's error. */
    public Response<JSONObject> parse(String answer) throws JSONException {
        JSONObject json = new JSONObject(answer);
        int code = json.optInt("code");
        if (code != mSuccessCode) {
            QuavafenServerError error = new QuavafenServerError();
            error.setCode(code);
            error.setErrorCode(code);
            error.setMessage(json.optString("msg"));
            return Response.error(error);
        }
        JSONObject data = json.optJSONObject("data");
        return Response.success(data != null ? data : new JSONObject(), null);
    }

    private final class VolleyRequest extends JsonRequest<JSONObject> {
        VolleyRequest() {
            super(mMethod, mRequestUrl, mMethod == Request.Method.GET ? null : body(),
                    response -> {
                        if (mListener != null) {
                            mListener.onResponse(response);
                        }
                    },
                    error -> {
                        if (mErrorListener != null) {
                            mErrorListener.onErrorResponse(error);
                        }
                    });
            setShouldCache(false);
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            try {
                String header = transformHearer(false);
                if (!TextUtils.isEmpty(header)) {
                    headers.put("Authorization", header);
                }
            } catch (JSONException ignored) {
                // sent without the header
            }
            return headers;
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                String answer = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers, StandardCharsets.UTF_8.name()));
                Response<JSONObject> parsed = parse(answer);
                return parsed.isSuccess()
                        ? Response.success(parsed.result, HttpHeaderParser.parseCacheHeaders(response))
                        : parsed;
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    public interface Factory {
        NetRequest create(NetRequestBuilder builder);
    }

    public static class NetRequestBuilder {
        final Context context;
        final Factory factory;
        String url;
        JSONObject json;
        JSONArray jsonArray;
        int method = Request.Method.POST;
        Response.Listener<JSONObject> success;
        Response.ErrorListener fail;

        public NetRequestBuilder(Context context, Factory factory) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.factory = factory;
        }

        public NetRequestBuilder Url(String url) {
            this.url = url;
            return this;
        }

        public NetRequestBuilder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public NetRequestBuilder JsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            return this;
        }

        public NetRequestBuilder Method(int method) {
            this.method = method;
            return this;
        }

        public NetRequestBuilder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public NetRequestBuilder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public NetRequest build() {
            return factory.create(this);
        }
    }
}
