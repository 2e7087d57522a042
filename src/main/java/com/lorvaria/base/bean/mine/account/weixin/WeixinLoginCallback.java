package com.lorvaria.base.bean.mine.account.weixin;

/** The answer of a WeChat sign-in. */
public interface WeixinLoginCallback {
    void onFail(String msg);
}
