package com.xm.ark.support.functions.wheel.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class WheelNetController extends BaseNetController {

    public final String className = getClass().getSimpleName();

    public WheelNetController(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void fetchWheelData(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(0)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchWheelReward(int grain_id, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String url = getUrl(StringDecryptor.decrypt("") + grain_id);

        try {
            JSONObject requestJson = new JSONObject();
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(0)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void postRedPacketReward(Response.Listener<JSONObject> listener, Response.ErrorListener error){
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postWheelClickAdReward(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postLotteryDarw(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postCountdownTimeConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error){
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postCoinDouble(long totalCoinNumber, int client_type, int acquisition_swtich, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecryptor.decrypt(""), client_type);
            requestJson.put(StringDecryptor.decrypt(""), totalCoinNumber);
            requestJson.put(StringDecryptor.decrypt(""), acquisition_swtich);
            requestBuilder().Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(error)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
