package com.xm.ark.support.functions.signInDialog.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.sign.SignInDoubleBean;
import com.xm.ark.base.beans.sign.SignInJddAwardBean;
import com.xm.ark.base.beans.sign.SignInShowAdBean;
import com.xm.ark.support.functions.signInDialog.event.SignInDataEvent;
import com.xm.ark.support.functions.signInDialog.event.SignInJddDataEvent;
import com.xm.ark.support.functions.signInDialog.event.SignInShowAdEvent;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class SignInDialogController {

  public static volatile SignInDialogController instance;

  public Context appContext;

  public final SignDialogNetController netController;

  public SignInDialogController(Context context) {
    appContext = context.getApplicationContext();
    netController = new SignDialogNetController(appContext);
  }

  public static SignInDialogController getIns(Context context) {
    if (instance == null) {
      synchronized (SignInDialogController.class) {
        if (instance == null) {
          instance = new SignInDialogController(context);
        }
      }
    }
    return instance;
  }


  public void hasShowCloseAd(int pixId) {
    //先发送一次请求中状态
    EventBus.getDefault().post(new SignInShowAdEvent(0));
    netController.requestShowCloseAd(pixId, new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
        SignInShowAdBean bean = JSON
            .parseObject(response.toString(), SignInShowAdBean.class);
        EventBus.getDefault().post(new SignInShowAdEvent(1,bean));
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        EventBus.getDefault().post(new SignInShowAdEvent(2));
      }
    });
  }

  /**
   * 签到翻倍
   */
  public void postDouble() {
    //先发送一次请求中状态
    EventBus.getDefault().post(new SignInDataEvent(0));
    netController.postDouble(new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
            SignInDoubleBean bean = JSON
                .parseObject(response.toString(), SignInDoubleBean.class);
        EventBus.getDefault().post(new SignInDataEvent(1,bean));
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        EventBus.getDefault().post(new SignInDataEvent(2));
      }
    });
  }

  /**
   * 签到三天福利
   */
  public void postJddSignInThreeTimesAward() {
    netController.postJddSignInAward(new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
        SignInJddAwardBean bean = JSON
            .parseObject(response.toString(), SignInJddAwardBean.class);
        if (bean == null || bean.getCoinCount() == 0) {
          EventBus.getDefault().post(new SignInJddDataEvent(3));
        } else {
          EventBus.getDefault().post(new SignInJddDataEvent(2, bean));
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        EventBus.getDefault().post(new SignInJddDataEvent(3));
      }
    });
  }

}
