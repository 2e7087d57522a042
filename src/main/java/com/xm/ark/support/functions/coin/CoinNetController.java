package com.xm.ark.support.functions.coin;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.encode.AESUtils;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class CoinNetController extends BaseNetController {
    public CoinNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }
    /**
     * 唯一随机数
     */
    public long nonce = System.currentTimeMillis() + UUID.randomUUID().hashCode();

    /**
     * 生成唯一的随机数
     *
     * @return
     */
    public final long nextNonce() {
        return nonce += System.nanoTime();
    }

    /**
     * 保留三位小数
     *
     * @param num
     * @return
     */
    public BigDecimal roundHalfUpCoin(double num) {
        return BigDecimal.valueOf(num).setScale(3, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 功能说明：拉取余额接口拉取余额
     */
    public void getUserCoinInfo(String token, Response.Listener<JSONObject> onSuccess
            , Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), token);
            SecurityNetRequest securityRequest = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(url).Json(json).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build();
            securityRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能说明： 生成金币接口
     */
    public void generateCoin(String token, int coin, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), coin);
            json.put(StringDecryptor.decrypt(""), token);
            requestBuilder().Url(url).Json(json).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能说明：加金币接口
     */
    public void addCoin(String token, int coin, Double yuan, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        addCoin(token, coin, yuan, null, null, null, null, null, null, onSuccess, onError);
    }

    /**
     * 功能说明：加金币接口
     */
    public void addCoin(String token, int coin, Double yuan, String type, Double coinYuanRate, String storeName, String remark, String orderId, String orderType, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject data = new JSONObject();
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), coin);

            if (yuan != null) {
                json.put(StringDecryptor.decrypt(""), roundHalfUpCoin(yuan.doubleValue()).toString());
            }
            if (type != null) {
                json.put(StringDecryptor.decrypt(""), type);
            }

            if (coinYuanRate != null) {
                json.put(StringDecryptor.decrypt(""), coinYuanRate.doubleValue());
            }

            if (orderId != null) {
                json.put(StringDecryptor.decrypt(""), orderId);
            }

            if (storeName != null) {
                json.put(StringDecryptor.decrypt(""), storeName);
            }

            if (orderType != null) {
                json.put(StringDecryptor.decrypt(""), orderType);
            }

            if (remark != null) {
                json.put(StringDecryptor.decrypt(""), remark);
            }
            json.put(StringDecryptor.decrypt(""), token);
            json.put(StringDecryptor.decrypt(""), nextNonce());

            String encode = AESUtils.encrypt(json.toString());
            data.put(StringDecryptor.decrypt(""), encode);
            SecurityNetRequest securityRequest = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(url).Json(data).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build();
            securityRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能说明：用户减少金币值
     */
    public void subtractCoin(String token, int coin, Double yuan, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject data = new JSONObject();
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), coin);

            if (yuan != null) {
                json.put(StringDecryptor.decrypt(""), roundHalfUpCoin(yuan.doubleValue()).toString());
            }

            json.put(StringDecryptor.decrypt(""), token);
            json.put(StringDecryptor.decrypt(""), nextNonce());

            String encode = AESUtils.encrypt(json.toString());
            data.put(StringDecryptor.decrypt(""), encode);
            SecurityNetRequest securityRequest = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(url).Json(data).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build();
            securityRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能说明：获取金币配置
     */
    public void getCoinConfigList(Response.Listener<JSONObject> onSuccess
            , Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            requestBuilder().Url(url).Json(json).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能说明： 获取单个金币配置
     */
    public void getCoinConfig(String token, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), token);
            requestBuilder().Url(url).Json(json).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能说明： 获取用户详细金币数据
     */
    public void getUserCoinDetailInfo(String token, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        String url = super.getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), token);
            requestBuilder().Url(url).Json(json).Success(onSuccess).Fail(onError).Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
