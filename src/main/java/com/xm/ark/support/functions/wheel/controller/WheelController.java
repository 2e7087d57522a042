package com.xm.ark.support.functions.wheel.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetErrorHandler;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.functions.wheel.data.WheelDataBean;
import com.xm.ark.support.functions.wheel.data.WheelGetRedPacketReward;
import com.xm.ark.support.functions.wheel.data.WheelGetReward;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;

import org.json.JSONObject;

import unnamed.ConfigManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.RewardTextReplacer;
import unnamed.StringDecryptor;

public class WheelController {
    public static String TAG = StringDecryptor.decrypt("");
    public static volatile WheelController instance;

    public Context appContext;
    public WheelNetController netController;
    public int continueCount;
    public volatile int lastAutoPopCount;

    public WheelController(Context context) {
        this.appContext = context.getApplicationContext();
        this.netController = new WheelNetController(context.getApplicationContext());
    }

    public static WheelController getIns(Context context) {
        if (instance == null) {
            synchronized (WheelController.class) {
                if (instance == null) {
                    instance = new WheelController(context);
                }
            }
        }
        return instance;
    }

    public void requestWheelData() {
        EventBus.getDefault().post(new WheelEvent(1));
        netController.fetchWheelData(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WheelDataBean data = JSON.parseObject(response.toString(), WheelDataBean.class);
                EventBus.getDefault().post(new WheelEvent(3, data));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new WheelEvent(2));
            }
        });
    }

    public void requestWheelGetReward(int grainId, ICommonRequestListener<WheelGetReward> listener) {
        netController.fetchWheelReward(grainId, response -> {
            WheelGetReward data = JSON.parseObject(response.toString(), WheelGetReward.class);
            if (data == null) {
                NetRequestNotify.error(listener, null);
            } else {
                NetRequestNotify.success(listener, data);
            }
        }, error -> NetRequestNotify.error(listener, null));
    }

    public void requestWheelClickAdReward() {
        netController.postWheelClickAdReward(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject jsonObject = response.optJSONObject(StringDecryptor.decrypt(""));
                if (jsonObject != null) {
                    int coinCount = jsonObject.optInt(StringDecryptor.decrypt(""));
                    if (coinCount > 0) {
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.makeText(getContext(WheelController.this),
                                        String.format(StringDecryptor.decrypt(""),
                                                coinCount, RewardTextReplacer.getRewardUnitText())
                                        , 1).show();
                            }
                        });
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getTag();
                String message = StringDecryptor.decrypt("") + error.getMessage();
            }
        });
    }

    public void requestWheelGetReward(int grainId) {
        EventBus.getDefault().post(new WheelEvent(7));
        netController.fetchWheelReward(grainId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WheelGetReward data = JSON.parseObject(response.toString(), WheelGetReward.class);
                EventBus.getDefault().post(new WheelEvent(9, data));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new WheelEvent(8));
            }
        });
    }

    public void	requestWheelRedPacketReward(ICommonRequestListener<WheelGetRedPacketReward> listener){
        netController.postRedPacketReward(response -> {
            WheelGetRedPacketReward data = JSON.parseObject(response.toString(), WheelGetRedPacketReward.class);
            if(data==null){
                NetRequestNotify.error(listener,null);
            }else{
                NetRequestNotify.success(listener,data);
            }
        }, error -> NetRequestNotify.error(listener,error.getMessage()));
    }

    public void requestLotteryDarw() {
        EventBus.getDefault().post(new WheelEvent(4));
        netController.postLotteryDarw(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                incrementContinueCount(WheelController.this);
                WheelLotteyDarwBean data = JSON.parseObject(response.toString(), WheelLotteyDarwBean.class);
                EventBus.getDefault().post(new WheelEvent(6, data));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new WheelEvent(5));
                NetErrorHandler.handleNetError(getContext(WheelController.this), error);
            }
        });
    }

    public void requestCountdownTimeConfig(ICommonRequestListener<JSONObject> listener) {
        netController.postCountdownTimeConfig(response -> {
            if (response == null) {
                NetRequestNotify.error(listener, null);
            } else {
                NetRequestNotify.success(listener, response);
            }
        }, error -> NetRequestNotify.error(listener, error.getMessage()));
    }

    public void requestWheelCoinDouble(long popCoinNumber, int client_type, int acquisition_swtich) {
        EventBus.getDefault().post(new WheelEvent(10));
        netController.postCoinDouble(popCoinNumber, client_type, acquisition_swtich, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                EventBus.getDefault().post(new WheelEvent(12));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetErrorHandler.handleNetError(getContext(WheelController.this), error);
                EventBus.getDefault().post(new WheelEvent(11));
            }
        });
    }

    public int getContinueCount() {
        return continueCount;
    }

    public static Context getContext(WheelController controller) {
        return controller.appContext;
    }

    public static String getTag() {
        return TAG;
    }

    public static int incrementContinueCount(WheelController wheelController) {
        int result = ++wheelController.continueCount;
        return result;
    }

    public int getLastAutoPopIntervalTime() {
        return lastAutoPopCount;
    }

    public void markLastAutoPopIntervalTime(){
        lastAutoPopCount = continueCount;
    }

    public int getShowAdInterval() {
        ConfigBean configBean = ConfigManager.getInstance(appContext).getConfig();
        return configBean == null ? 0 : configBean.getTurnTablePopInterval();
    }
}
