package com.xm.ark.support.functions.innerbuy;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public class InnerBuyPresenter implements FunctionInnerBuy {

    public InnerBuyModel model;
    public String userId;
    public Application application;

    public InnerBuyPresenter(Application application) {
        this.application = application;
        model = new InnerBuyModel(application);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> success, CallBackErrorListener fail) {
        queryCommodityList(null, success, fail);
    }

    @Override
    public void queryOrderHistoryList(final CallBackListener<JSONArray> success, final CallBackErrorListener fail) {

        model.queryOrderHistoryList(userId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray list = response.optJSONArray(StringDecryptor.decrypt(""));
                if (list != null) {
                    success.onSuccess(list);
                } else {
                    fail.onError(new CommonResp(-1, StringDecryptor.decrypt("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail.onError(CommonResp.dealByVolleyError(error));
            }
        });

    }

    @Override
    public void queryCommodityList(String goodsID, final CallBackListener<JSONArray> success,
                                   final CallBackErrorListener fail) {

        model.queryCommodityList(goodsID, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray list = response.optJSONArray(StringDecryptor.decrypt(""));
                if (list != null) {
                    success.onSuccess(list);
                } else {
                    fail.onError(new CommonResp(-1, StringDecryptor.decrypt("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail.onError(CommonResp.dealByVolleyError(error));
            }
        });


    }


    @Override
    public void orderWithCommodity(final OrderConfig config, final CallBackListener<OrderResult> success, final
    CallBackErrorListener fail) {

        model.orderWithCommodity(userId, config.getCommodityID(), config.getCommodityNum(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null){
                    fail.onError(new CommonResp(-1, StringDecryptor.decrypt("")));
                    return;
                }
                final String orderId = response.optString(StringDecryptor.decrypt(""));
                String content = response.optString(StringDecryptor.decrypt(""));
                try {
                    content = AESUtils.decrypt(content);

                    ModuleService.getService(IWeChatService.class).pay(application, content, new IWXPayCallBack() {
                        @Override
                        public void paySuccess() {
                            OrderResult result = new OrderResult();
                            result.setOrderId(orderId);
                            success.onSuccess(result);
                        }

                        @Override
                        public void payFail(int errCode, String errMsg) {
                            fail.onError(new CommonResp(errCode,errMsg));
                        }
                    });

                } catch (Exception e) {
                    fail.onError(new CommonResp(-1, StringDecryptor.decrypt("")));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail.onError(CommonResp.dealByVolleyError(error));
            }
        });

    }

    @Override
    public void queryOrderStatus(String orderId, final CallBackListener<OrderStatus> success, final CallBackErrorListener fail) {

        model.queryOrderStatus(orderId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if (status != null) {
                    success.onSuccess(status);
                } else {
                    fail.onError(new CommonResp(-1, StringDecryptor.decrypt("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail.onError(CommonResp.dealByVolleyError(error));
            }
        });

    }
}
