/*
 * Holds one module's daily award figures, along with the texts and images of a recommended module
 * and a quit banner. Every field is public and also has a getter and setter over the same storage,
 * so code may set values directly or through the accessors and see the same result. Nothing
 * validates or relates the fields.
 */
package com.xm.ark.base.beans;

/**
 * 模块的每日激励数据：累计奖励、今日奖励、可领次数、推荐模块
 */
public class AdModuleExcitationBean {

    /**
     * Module identity; both strings stay null until set.
     */
    public String moduleName;

    public String moduleAction;

    /**
     * Award counts are primitive ints, so they read 0 when never set, and 0 cannot be told apart
     * from a missing value.
     */
    public int totalAward;

    public int totalAwardCount;

    public int todayAward;

    public int usableAwardCount;

    /**
     * userCoin is a bare int here, unlike the CoinBean wrapper that UserInfoBean uses for its
     * coins.
     */
    public int userCoin;

    public String recommendModuleName;

    /**
     * The name and banner of the recommended module are separate strings; either may be null
     * without the other.
     */
    public String recommendModuleBanner;

    public String recommendProtocol;

    /**
     * The quit banner has an image name and an image URL, held independently with no rule on which
     * one is set.
     */
    public String quitBannerImgName;

    public String quitBannerImgUrl;

    /**
     * Two text lines kept as separate fields; nothing joins or checks them.
     */
    public String textLine1;

    public String textLine2;

    /**
     * The accessors add no logic beside the public fields.
     */
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleAction() {
        return moduleAction;
    }

    public void setModuleAction(String moduleAction) {
        this.moduleAction = moduleAction;
    }

    public int getTotalAward() {
        return totalAward;
    }

    public void setTotalAward(int totalAward) {
        this.totalAward = totalAward;
    }

    public int getTotalAwardCount() {
        return totalAwardCount;
    }

    public void setTotalAwardCount(int totalAwardCount) {
        this.totalAwardCount = totalAwardCount;
    }

    public int getTodayAward() {
        return todayAward;
    }

    public void setTodayAward(int todayAward) {
        this.todayAward = todayAward;
    }

    public int getUsableAwardCount() {
        return usableAwardCount;
    }

    public void setUsableAwardCount(int usableAwardCount) {
        this.usableAwardCount = usableAwardCount;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    public String getRecommendModuleName() {
        return recommendModuleName;
    }

    public void setRecommendModuleName(String recommendModuleName) {
        this.recommendModuleName = recommendModuleName;
    }

    public String getRecommendModuleBanner() {
        return recommendModuleBanner;
    }

    public void setRecommendModuleBanner(String recommendModuleBanner) {
        this.recommendModuleBanner = recommendModuleBanner;
    }

    public String getRecommendProtocol() {
        return recommendProtocol;
    }

    public void setRecommendProtocol(String recommendProtocol) {
        this.recommendProtocol = recommendProtocol;
    }

    public String getQuitBannerImgName() {
        return quitBannerImgName;
    }

    public void setQuitBannerImgName(String quitBannerImgName) {
        this.quitBannerImgName = quitBannerImgName;
    }

    public String getQuitBannerImgUrl() {
        return quitBannerImgUrl;
    }

    public void setQuitBannerImgUrl(String quitBannerImgUrl) {
        this.quitBannerImgUrl = quitBannerImgUrl;
    }

    public String getTextLine1() {
        return textLine1;
    }

    public void setTextLine1(String textLine1) {
        this.textLine1 = textLine1;
    }

    public String getTextLine2() {
        return textLine2;
    }

    public void setTextLine2(String textLine2) {
        this.textLine2 = textLine2;
    }
}
