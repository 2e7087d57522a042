package com.xm.ark.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * The user's info on the SDK's server: read it, or send an action (with its coins) and read it back.
 */
public class UserNetController extends BaseNetController {

    public UserNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void requestUserInfo(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        requestBuilder().Url(getUrl(StringDecryptor.decrypt(""))).Success(success).Fail(fail)
                .Method(Request.Method.GET).build().request();
    }

    /** Tells the server of an action the user earned coins by. */
    public void syncUserInfo(int code, int amount, String adExtrasInfo, Response.Listener<JSONObject> success,
                             Response.ErrorListener fail) {
        requestUserInfoWithAction(code, amount, adExtrasInfo, success, fail);
    }

    public void requestUserInfoWithAction(int code, int amount, String adExtrasInfo, Response.Listener<JSONObject> success,
                                          Response.ErrorListener fail) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("coin", amount);
            body.put("adExtrasInfo", adExtrasInfo);
        } catch (JSONException ignored) {
            // every value is a plain one
        }
        requestBuilder().Url(getUrl(StringDecryptor.decrypt(""))).Json(body).Success(success).Fail(fail)
                .Method(Request.Method.POST).build().request();
    }
}
