package com.lorvaria.base.bean.mine.account;

/** The signed-in user of the app's account, as the login manager keeps it. */
public class UserInfoBean {
    public String userId;
    public String headImgUrl;
    public String accessToken;
    public String wxAccessToken;
}
