package com.lorvaria.base.bean.mine.account.weixin;

/** The answer of an Alipay sign-in. */
public interface AliPayLoginCallback {
    void onFail(String msg);
}
