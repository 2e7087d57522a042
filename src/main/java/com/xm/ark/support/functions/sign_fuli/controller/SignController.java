package com.xm.ark.support.functions.sign_fuli.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.sign_fuli.data.SignInfoBean;

import org.json.JSONObject;

public class SignController {

    public static volatile SignController instance;

    public Context appContext;

    public final SignNetController netController;

    public SignController(Context context) {
        appContext = context.getApplicationContext();
        netController = new SignNetController(appContext);
    }

    public static SignController getsIns(Context context) {
        if (null == instance) {
            synchronized (SignController.class) {
                if (null == instance) {
                    instance = new SignController(context);
                }
            }
        }
        return instance;
    }


    /**
     * 获取当前签到信息
     */
    public void getSignInfo(final ICommonRequestListener<SignInfoBean> listener) {
        netController.requestSignInfo(new Response.Listener<JSONObject>() {
                                          @Override
                                          public void onResponse(JSONObject response) {
                                              final SignInfoBean bean = JSON
                                                      .parseObject(response.toString(), SignInfoBean.class);
                                              //主线程回调
                                              if (null != listener) {
                                                  ThreadUtils.runInUIThread(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          listener.onSuccess(bean);
                                                      }
                                                  });
                                              }
                                          }
                                      },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        //主线程回调
                        if (null != listener) {
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(error.getMessage());
                                }
                            });
                        }
                    }
                });
    }


}
