package com.xm.ark.support.functions.qzxSignInDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.events.WheelEvent;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringDecryptor;

public class QzxSignInDialogController {

    public QzxSignInNetController netController;

    static {
        StringDecryptor.decrypt("");
    }

    public static volatile QzxSignInDialogController instance = null;

    public static QzxSignInDialogController getIns(Context context) {
        if (instance == null) {
            synchronized (QzxSignInDialogController.class) {
                if (instance == null) {
                    instance = new QzxSignInDialogController(context);
                }
            }
        }
        return instance;
    }

    public QzxSignInDialogController(Context context) {
        context.getApplicationContext();
        netController = new QzxSignInNetController(context.getApplicationContext());
    }


    public void requestQzxStatistics(String apiUrl,JSONObject requestObj) {
        EventBus.getDefault().post( new WheelEvent(1) );
        netController.sendRequest(apiUrl,requestObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject baseResp) {
                EventBus.getDefault().post( new WheelEvent(3,null) );
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                EventBus.getDefault().post( new WheelEvent(2) );
            }
        });
    }
}
