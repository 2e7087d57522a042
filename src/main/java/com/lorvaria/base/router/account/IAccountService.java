/*
 * Contract of the account module, looked up through ARouter as an IProvider. It holds the
 * signed-in user and its tokens and starts logins. refreshLogin and weixinLogin report through
 * ILoginCallBack. loginWeixin and loginAliPay take their own callback types: the Alipay call needs
 * an Activity and an auth string, the WeChat call only a Context.
 */
package com.lorvaria.base.router.account;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvaria.base.bean.mine.account.ILoginCallBack;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.bean.mine.account.weixin.AliPayLoginCallback;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;

/**
 * 账号服务（ARouter 提供者）
 */
public interface IAccountService extends IProvider {
    UserInfoBean getUserInfo();

    String getAccessToken();

    String getWxAccessToken();

    void refreshLogin(ILoginCallBack callBack);

    void weixinLogin(WeixinLoginBean weixinLoginBean, ILoginCallBack callBack);

    void setUserInfo(UserInfoBean userInfoBean);

    void loginWeixin(Context context, WeixinLoginCallback callback);

    void loginAliPay(Activity activity, String authInfo, AliPayLoginCallback callback);
}
