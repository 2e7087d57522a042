package com.xm.ark.support.functions.idiom_answer.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetErrorHandler;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.StringDecryptor;

public class IdiomAnswerController {
    //首页数据接口
    public static final String homeDataPath = StringDecryptor.decrypt("");
    //提交答案接口
    public static final String submitAnswerPath = StringDecryptor.decrypt("");

    //额外奖励列表接口
    public static final String extraRewardListPath = StringDecryptor.decrypt("");
    //领取额外奖励接口
    public static final String extraRewardPath = StringDecryptor.decrypt("");
    //奖励翻倍接口
    public static final String doubleRewardPath = StringDecryptor.decrypt("");

    public final Context appContext;

    //当前答题数量
    public int continuousCount;
    //获得金币的答题数量
    public int continuousRightCount;

    public IdiomAnswerController(Context context) {
        this.appContext = context.getApplicationContext();

    }

    public static volatile IdiomAnswerController instance;

    public static IdiomAnswerController getIns(Context context) {
        if (instance == null) {
            synchronized (IdiomAnswerController.class) {
                if (instance == null) {
                    instance = new IdiomAnswerController(context);
                    return instance;
                }
            }
        }
        return instance;
    }

    public int adShowIntervalWhenAnswerRightTimes = 3;

    public int getAdShowIntervalWhenAnswerRightTimes() {
        if (adShowIntervalWhenAnswerRightTimes <= 0) {
            return 3;
        }
        return adShowIntervalWhenAnswerRightTimes;
    }

    /**
     * 获取首页数据
     */
    public void getHomeData(final ICommonRequestListener<HomeDataBean> listener) {
        String url = NetSeverUtils.getBaseHost() + homeDataPath;

        NetRequest.requestBuilder(appContext)
                .Url(url)
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        HomeDataBean homeDataBean = JSON.parseObject(jsonObject.toString(), HomeDataBean.class);
                        adShowIntervalWhenAnswerRightTimes = homeDataBean.getAdShowIntervalAnswerTimes();
                        NetRequestNotify.success(listener, homeDataBean);
                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        NetRequestNotify.error(listener, volleyError.getMessage());
                    }
                })
                .Method(0)
                .build()
                .request();
    }

    /**
     * 获取广告弹出间隔配置
     */
    public int getShowAdInterval() {
        int popInterval = 0;
        ConfigBean config = ConfigManager.getInstance(appContext).getConfig();
        if (config != null) {
            popInterval = config.getIdiomPopInterval();
        }
        return popInterval;
    }

    /**
     * 答案提交
     *
     * @param Id     提交的题目id
     * @param answer 提交的答案
     */
    public void submitAnswer(int Id, String answer, final ICommonRequestListener<AnswerResultData> listener) {
        String url = NetSeverUtils.getBaseHost() + submitAnswerPath;

        //参数json提交
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(""), answer);
            object.put(StringDecryptor.decrypt(""), Id);

        } catch (JSONException e) {
        }

        NetRequest.requestBuilder(appContext)
                .Url(url)
                .Json(object)
                .Success(jsonObject -> onAnswerSuccess(listener, jsonObject))
                .Fail(volleyError -> onRequestError(listener, volleyError))
                .Method(1)
                .build()
                .request();
    }

    private void onAnswerSuccess(ICommonRequestListener<AnswerResultData> listener, JSONObject jsonObject) {
        AnswerResultData results = JSON.parseObject(jsonObject.toString(), AnswerResultData.class);
        if (results.getAwardCoin() > 0) {
            continuousRightCount++;
        }
        continuousCount++;
        NetRequestNotify.success(listener, results);
    }

    private void onRequestError(ICommonRequestListener<AnswerResultData> listener, VolleyError volleyError) {
        NetRequestNotify.error(listener, volleyError.getMessage());
        NetErrorHandler.handleNetError(appContext, volleyError);
    }

    public int getContinuousCount() {
        return continuousCount;
    }

    public int getContinuousRightCount() {
        return continuousRightCount;
    }

    /**
     * 查询额外奖励列表
     */
    public void getExtraRewardList(ICommonRequestListener<ExtraRewardData> listener) {
        String url = NetSeverUtils.getBaseHost() + extraRewardListPath;

        NetRequest.requestBuilder(appContext)
                .Url(url)
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ExtraRewardData rankData = JSON.parseObject(jsonObject.toString(), ExtraRewardData.class);
                        NetRequestNotify.success(listener, rankData);

                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        NetRequestNotify.error(listener, volleyError.getMessage());
                    }
                })
                .Method(0)
                .build()
                .request();
    }

    /**
     * 领取额外奖励，结果通过事件发送
     */
    public void getExtraReward(int level) {
        String url = NetSeverUtils.getBaseHost() + extraRewardPath;

        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(""), level);
        } catch (JSONException e) {
        }

        NetRequest.requestBuilder(appContext)
                .Url(url)
                .Json(object)
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        GetExtraRewardResultBean extraRewardResultBean = JSON.parseObject(jsonObject.toString(), GetExtraRewardResultBean.class);
                        extraRewardResultBean.setLevel(level);
                        EventBus.getDefault().post(new GetExtraRewardResultEvent(1, extraRewardResultBean));
                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        EventBus.getDefault().post(new GetExtraRewardResultEvent(2));

                        NetErrorHandler.handleNetError(appContext, volleyError);
                    }
                })
                .Method(1)
                .build()
                .request();
    }

    /**
     * 奖励翻倍
     */
    public void requestDoubleReward(ICommonRequestListener<Integer> listener) {
        String url = NetSeverUtils.getBaseHost() + doubleRewardPath;

        NetRequest.requestBuilder(appContext)
                .Url(url)
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        NetRequestNotify.success(listener, jsonObject.optInt(StringDecryptor.decrypt("")));
                    }
                })
                .Fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        NetRequestNotify.error(listener, volleyError.getMessage());
                    }
                })
                .Method(1)
                .build()
                .request();
    }

}
