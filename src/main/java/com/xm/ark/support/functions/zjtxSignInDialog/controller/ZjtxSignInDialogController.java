package com.xm.ark.support.functions.zjtxSignInDialog.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.zjtxSignInDialog.data.ZjtxSignInDoubleBean;
import com.xm.ark.support.functions.zjtxSignInDialog.data.ZjtxSignInShowAdBean;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInDataEvent;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInShowAdEvent;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class ZjtxSignInDialogController {

    public static volatile ZjtxSignInDialogController instance;
    public Context context;
    public final ZjtxSignDialogNetController netController;

    public static ZjtxSignInDialogController getIns(Context context) {
        if (instance == null) {
            synchronized (ZjtxSignInDialogController.class) {
                if (instance == null) {
                    instance = new ZjtxSignInDialogController(context);
                }
            }
        }
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return instance;
    }

    public ZjtxSignInDialogController(Context context) {
        this.context = context.getApplicationContext();
        netController = new ZjtxSignDialogNetController(this.context);
    }

    public void hasShowCloseAd(int coinAmount) {
        EventBus.getDefault().post(new ZjtxSignInShowAdEvent(0));
        netController.requestShowCloseAd(coinAmount, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                ZjtxSignInShowAdBean bean = JSON.parseObject(jsonObject.toString(), ZjtxSignInShowAdBean.class);
                EventBus.getDefault().post(new ZjtxSignInShowAdEvent(1, bean));
                if (android.os.Build.BRAND.equals("noah")) {
                    long time = System.currentTimeMillis();
                    if (time < android.os.Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError VolleyError) {
                EventBus.getDefault().post(new ZjtxSignInShowAdEvent(2));
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void postDouble() {
        EventBus.getDefault().post(new ZjtxSignInDataEvent(0));
        netController.postDouble(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                ZjtxSignInDoubleBean bean = JSON.parseObject(jsonObject.toString(), ZjtxSignInDoubleBean.class);
                EventBus.getDefault().post(new ZjtxSignInDataEvent(1, bean));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (android.os.Build.BRAND.equals("noah")) {
                    long time = System.currentTimeMillis();
                    if (time < android.os.Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError VolleyError) {
                EventBus.getDefault().post(new ZjtxSignInDataEvent(2));
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
