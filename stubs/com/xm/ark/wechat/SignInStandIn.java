// Stand-in for the WeChat and Alipay sign-in SDKs (their apps and auth servers can't be had here):
// no account can sign in; every login answers a failure.
package com.xm.ark.wechat;

import com.lorvaria.base.bean.mine.account.weixin.AliPayLoginCallback;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;

public final class SignInStandIn {
    public static final String NOT_SIGNED_IN = "not signed in";

    private SignInStandIn() {
    }

    public static void loginWeixin(WeixinLoginCallback callback) {
        callback.onFail(NOT_SIGNED_IN);
    }

    public static void loginAliPay(String authInfo, AliPayLoginCallback callback) {
        callback.onFail(NOT_SIGNED_IN);
    }
}
