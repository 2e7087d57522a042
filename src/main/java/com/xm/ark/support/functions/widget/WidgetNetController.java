package com.xm.ark.support.functions.widget;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class WidgetNetController extends BaseNetController {
    public final String tag = getClass().getSimpleName();

    public WidgetNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void fetchData(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        String url = getUrl(StringDecryptor.decrypt(""));
        try {
            requestBuilder().Url(url)
                    .Json(new JSONObject())
                    .Success(success).Fail(fail)
                    .Method(Request.Method.GET)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
