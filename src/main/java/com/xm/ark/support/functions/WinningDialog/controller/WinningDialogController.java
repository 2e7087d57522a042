package com.xm.ark.support.functions.WinningDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.events.ThirdPartyDataEvent;

import org.json.JSONObject;

import unnamed.na3;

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
        na3.oooOOO00().oOO00oO0(new ThirdPartyDataEvent(0));
        netController.postThirdPartyData(
            posId,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonData) {
                    na3.oooOOO00().oOO00oO0(new ThirdPartyDataEvent(1, null));
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    na3.oooOOO00().oOO00oO0(new ThirdPartyDataEvent(2));
                }
            }
        );

    }


}
