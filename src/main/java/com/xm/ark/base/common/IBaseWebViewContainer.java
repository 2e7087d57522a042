package com.xm.ark.base.common;

import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * 网页容器：开关（登录后刷新、下拉刷新、返回键、生命周期）、关闭与刷新、加载页与加载框、
 * 奖励弹窗、标题栏按钮，以及放原生广告和 banner 的布局
 */
public interface IBaseWebViewContainer {

    void enableReloadWhenLogin(boolean enabled);

    void enablePullToRefresh(boolean enabled);

    void enableOnBackPressed(boolean enabled);

    void enableOnResumeOnPause(boolean enabled);

    boolean onBackPressed();

    void close();

    void reload();

    ViewGroup getNativeAdGroup();

    void updateTipStatus(int isAutoGetGoldEnabled);

    void showRewardView(AdModuleExcitationBean rewardData);

    void showExitRewardView(AdModuleExcitationBean rewardData);

    void pullToRefresh();

    void setActionButtons(String jsonData);

    void onRefreshComplete();

    ViewGroup getBannerContainer();

    void hideLoadingPage();

    void showLoadingPage();

    void hideLoadingDialog();

    void showLoadingDialog();
}
