package com.xm.ark.support.functions.WinningDialog.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class WinningDialogNetController extends BaseNetController {

    public WinningDialogNetController(Context context) {
        super(context);
    }
    /**
     * 功能key
     */
    public final static String funKey = StringDecryptor.decrypt("");

    @Override
    public String getFunName() {
        return  StringDecryptor.decrypt("");
    }

    /**
     * 第三方上传数据
     * @param posId
     * @param onSuccess
     * @param onError
     */
    public void postThirdPartyData(String posId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), posId);
            requestBuilder().Url(url).Json(json).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build().request();
        }catch (Exception e) {

        }
    }
}
