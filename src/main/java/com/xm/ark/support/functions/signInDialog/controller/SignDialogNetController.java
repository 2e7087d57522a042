package com.xm.ark.support.functions.signInDialog.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class SignDialogNetController extends BaseNetController {

  public static final String encryptedToken = StringDecryptor
      .decrypt("ETbdJNCS7qhGRPRwKr1fTocZBr+MwnpdLBsjb2+tdoA=");


  public SignDialogNetController(Context context) {
    super(context);
  }

  @Override
  public String getFunName() {
    return StringDecryptor.decrypt("");
  }


  public void requestShowCloseAd(int pixId, Response.Listener<JSONObject> successListListener,
      Response.ErrorListener errorListener) {
    String url = getUrl(StringDecryptor.decrypt(""),
        StringDecryptor.decrypt("")+pixId);
    try {
      JSONObject jsonObject = new JSONObject();
      requestBuilder()
          .Url(url)
          .Json(jsonObject)
          .Success(successListListener)
          .Fail(errorListener)
          .Method(com.android.volley.Request.Method.GET)
          .build().request();
    } catch (Exception e) {

    }

  }

  /**
   * 签到翻倍
   */
  public void postDouble(Response.Listener<JSONObject> successListListener,
      Response.ErrorListener errorListener) {
    String url = getUrl(StringDecryptor.decrypt(""));
    try {
      JSONObject jsonObject = new JSONObject();
      requestBuilder()
          .Url(url)
          .Json(jsonObject)
          .Success(successListListener)
          .Fail(errorListener)
          .Method(com.android.volley.Request.Method.POST)
          .build().request();
    } catch (Exception e) {

    }
  }

  /**
   * 领取签到三天福利
   */
  public void postJddSignInAward(Response.Listener<JSONObject> successListListener,
      Response.ErrorListener errorListener) {
    String url = getUrl(StringDecryptor.decrypt(""));
    try {
      JSONObject jsonObject = new JSONObject();
      requestBuilder()
          .Url(url)
          .Json(jsonObject)
          .Success(successListListener)
          .Fail(errorListener)
          .Method(com.android.volley.Request.Method.POST)
          .build().request();
    } catch (Exception e) {

    }
  }

}
