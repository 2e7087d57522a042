/*
 * Gives each callback it declares an empty body, so a caller extends it and overrides only the
 * events it needs. Any event that is not overridden is ignored.
 */
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.AdExtraReward;

/**
 * 空实现的广告回调，按需覆写
 */
public class SimpleAdListener implements IAdListener2 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onRewardFinish() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    /**
     * Extra reward events are ignored here as well; override this method to act on the
     * AdExtraReward.
     */
    @Override
    public void onAdExtraReward(AdExtraReward extraReward) {
    }
}
