package com.xm.ark.support.functions.innerbuy;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public class InnerBuyModel extends BaseNetController {

    public InnerBuyModel(Context mContext) {
        super(mContext);
    }

    public static final String COMMODITY_LIST_URL = StringDecryptor.decrypt("");
    public static final String ORDER_URL = StringDecryptor.decrypt("");
    public static final String ORDER_STATUS_URL = StringDecryptor.decrypt("");
    public static final String ORDER_HISTORY_URL = StringDecryptor.decrypt("");

    /**
     * 查询订单状态
     */
    public void queryOrderStatus(String orderID, final Response.Listener<JSONObject> success, Response.ErrorListener fail) {

        String url = getUrl(ORDER_STATUS_URL);

        JSONObject params = null;
        if (!TextUtils.isEmpty(orderID)) {
            params = new JSONObject();
            try {
                params.put(StringDecryptor.decrypt(""), orderID);
            } catch (JSONException e) {
            }
        }

        SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(params)
                .Success(success)
                .Fail(fail)
                .Method(Request.Method.POST)
                .build().request();

    }

    /**
     * 下单接口
     */
    public void orderWithCommodity(String userID, String goodsID, int num, final Response.Listener<JSONObject> success, Response.ErrorListener fail) {

        String url = getUrl(ORDER_URL);

        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(userID)) {
                params.put(StringDecryptor.decrypt(""), userID);
            }
            params.put(StringDecryptor.decrypt(""), goodsID);
            params.put(StringDecryptor.decrypt(""), num);
        } catch (JSONException e) {
        }

        SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(params)
                .Success(success)
                .Fail(fail)
                .Method(Request.Method.POST)
                .build().request();


    }

    /**
     * 查询商品列表
     */
    public void queryCommodityList(String goodsID, final Response.Listener<JSONObject> success,
                                   Response.ErrorListener fail) {
        String url = getUrl(COMMODITY_LIST_URL);

        JSONObject params = null;
        if (!TextUtils.isEmpty(goodsID)) {
            params = new JSONObject();
            try {
                params.put(StringDecryptor.decrypt(""), goodsID);
            } catch (JSONException e) {
            }
        }

        SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(params)
                .Success(success)
                .Fail(fail)
                .Method(Request.Method.POST)
                .build().request();
    }


    public void queryOrderHistoryList(String userID, final Response.Listener<JSONObject> success,
                                      Response.ErrorListener fail) {
        String url = getUrl(ORDER_HISTORY_URL);

        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(userID)) {
                params.put(StringDecryptor.decrypt(""), userID);
            }
        } catch (JSONException e) {
        }

        SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(params)
                .Success(success)
                .Fail(fail)
                .Method(Request.Method.POST)
                .build().request();
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public String getHost() {

        return NetSeverUtils.getHostCommerceNew();
    }
}
