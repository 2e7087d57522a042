package com.xm.ark.support.functions.sign_fuli.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * 签到和领取的网络接口
 */
public class SignNetController extends BaseNetController {


    public SignNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /**
     * 请求用户签到信息接口
     */
    public void requestSignInfo(Response.Listener<JSONObject> successListListener,
                                Response.ErrorListener errorListener) {
        String url = getUrl(StringDecryptor.decrypt(""));
        JSONObject jsonObject = new JSONObject();
        requestBuilder()
                .Url(url)
                .Json(jsonObject)
                .Success(successListListener)
                .Fail(errorListener)
                .Method(com.android.volley.Request.Method.GET)
                .build().request();
    }

}
