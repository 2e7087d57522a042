package com.xm.ark.support.functions.WinningDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.events.ThirdPartyDataEvent;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class WinningDialogController {

    public Context appContext;
    public final WinningDialogNetController netController;
    public static volatile WinningDialogController instance;

    public WinningDialogController(Context context) {
        appContext = context.getApplicationContext();
        netController = new WinningDialogNetController(appContext);
    }

    public static WinningDialogController getIns(Context context) {
        if (instance == null) {
            synchronized (WinningDialogController.class) {
                if (instance == null) {
                    instance = new WinningDialogController(context);
                }
            }
        }
        return instance;
    }

    /**
     * 第三方上报双倍操作
     * @param posId
     */
    public void thirdPartyDouble(String posId) {
        EventBus.getDefault().post(new ThirdPartyDataEvent(0));
        netController.postThirdPartyData(
            posId,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonData) {
                    EventBus.getDefault().post(new ThirdPartyDataEvent(1, null));
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    EventBus.getDefault().post(new ThirdPartyDataEvent(2));
                }
            }
        );

    }


}
