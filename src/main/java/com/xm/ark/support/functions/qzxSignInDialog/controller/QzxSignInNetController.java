package com.xm.ark.support.functions.qzxSignInDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfigManager;
import unnamed.StringDecryptor;

public class QzxSignInNetController extends BaseNetController {

    public Context context;
    public final String tag = this.getClass().getSimpleName();

    public QzxSignInNetController(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /**
     * 发送请求
     * @param apiUrl 放入请求体的接口标识
     * @param requestObj 请求参数
     * @param success 成功回调
     * @param fail 失败回调
     */
    public void sendRequest(String apiUrl,JSONObject requestObj,Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        try {
            String preUrl=StringDecryptor.decrypt("");
            if(AdConfigManager.isNetworkAvailable()){
                preUrl=StringDecryptor.decrypt("");
            }
            JSONObject message = new JSONObject();
            JSONObject header = new JSONObject();
            header.put(StringDecryptor.decrypt(""), AdConfigManager.buildRequestHeader());
            header.put(StringDecryptor.decrypt(""), requestObj);
            header.put(StringDecryptor.decrypt(""),  Machine.getAndroidId(context));
            header.put(StringDecryptor.decrypt(""), apiUrl);
            message.put(StringDecryptor.decrypt(""), header);
            message.put(StringDecryptor.decrypt(""), 0);
            message.put(StringDecryptor.decrypt(""), 0);

            JsonObjectRequest request = new JsonObjectRequest(preUrl, message, success, fail);
            request.setShouldCache(false);
            mRequestQueue.add(request);
        } catch (JSONException e) {
            // 构建请求体失败时不发送请求
        }
    }



}
