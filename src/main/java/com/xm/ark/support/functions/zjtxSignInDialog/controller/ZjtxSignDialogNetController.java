package com.xm.ark.support.functions.zjtxSignInDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class ZjtxSignDialogNetController extends BaseNetController {
    public static final String TAG = unnamed.StringDecryptor.decrypt("");

    public ZjtxSignDialogNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return unnamed.StringDecryptor.decrypt("");
    }

    public void requestShowCloseAd(int coinAmount, Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        String url = getUrl(unnamed.StringDecryptor.decrypt(""), unnamed.StringDecryptor.decrypt("") + coinAmount);
        try {
            JSONObject json = new JSONObject();

            requestBuilder().Url(url)
                    .Json(json)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(0)
                    .build()
                    .request();


        } catch (Exception e) {
        }
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void postDouble(Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        String url = getUrl(unnamed.StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();

            requestBuilder().Url(url)
                    .Json(json)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();


        } catch (Exception e) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
