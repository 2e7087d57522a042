/*
 * Fetches ad configuration from the server. Each public request method names one path segment and
 * passes it to the shared get helper. The helper turns the segment into a full URL through the
 * base controller and sends a GET with an empty JSON body. The caller's success listener receives
 * the response object, and its error listener receives any failure. Nothing is cached or parsed
 * here.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * 广告配置的接口：广告位、高价广告池、产品广告位映射、上报、预加载、成本价与全局配置
 */
public class PositionConfigNetController extends BaseNetController {

    public PositionConfigNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /**
     * Every request goes through here, so a change to the method, body or listeners applies to all
     * seven endpoints at once.
     */
    private void get(String path, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        requestBuilder().Url(getUrl(path))
                .Json(new JSONObject())
                .Success(listener)
                .Fail(error)
                .Method(Request.Method.GET)
                .build()
                .request();
    }

    /**
     * The id is joined to the path as is: id "42" gives "position/42", and a null id gives
     * "position/null".
     */
    public void requestPositionConfig(String positionId, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("position/" + positionId, listener, error);
    }

    public void requestHighEcpmPositionConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("high-ecpm", listener, error);
    }

    public void requestAdProdIdMapping(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("product-position", listener, error);
    }

    public void requestAdUploadConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("upload", listener, error);
    }

    public void requestPreLoadConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("preload", listener, error);
    }

    public void requestEcpmConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("ecpm", listener, error);
    }

    public void requestGlobalConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        get("global", listener, error);
    }
}
