/*
 * Adds an ErrorInfo overload of onAdShowFailed beside the inherited no-argument one, plus
 * onAdExtraReward.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.AdExtraReward;

/**
 * 带展示失败原因和额外奖励的广告回调
 */
public interface IAdListener2 extends IAdListener {

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdExtraReward(AdExtraReward extraReward);
}
