/*
 * User profile with chainable setters. Each setter stores its value and returns this, so a profile
 * can be built in one expression, e.g. new
 * AppUserInfo().setUserId(id).setNickName(name).setHeadImgUrl(url).
 */
package com.cyvaza.opensdk;

/**
 * 登录游戏平台的用户
 */
public class AppUserInfo {
    private String userId;
    private String nickName;
    private String headImgUrl;

    public String getUserId() {
        return userId;
    }

    public AppUserInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public AppUserInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public AppUserInfo setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        return this;
    }
}
