package com.lorvaria.base.bean.mine.account.weixin;

/** A WeChat user's profile, as sent to the backend at login. */
public class WeixinLoginBean {
    public String iconUrl;
    public String name;
    public String gender;
    public String uid;
    public String openid;
}
