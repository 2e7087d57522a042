/*
 * Events a campaign page raises toward its host app. Several methods carry a callBack string next
 * to their payload: withdrawal, activity data reads and writes, and page opening.
 */
package com.bx.xmsdk;

/**
 * 活动页交给接入方 App 的事件：由承载 {@link CampaignFragment} 的页面实现
 */
public interface CampaignCallback {
    void campaignFinish();

    void mediaWithdraw(String callBack);

    void getActivityData(String activityId, String callBack);

    void updataActivityData(String activityData, String callBack);

    void showAd(String scene);

    void showBanner(String scene);

    void hideBanner(String scene);

    void openPage(String pageUrl, String callBack);

    void clickShare(String shareId);

    void onProgressChanged(int progress);

    void onReceivedTitle(String title);
}
