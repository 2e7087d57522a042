/*
 * A consumer used by loadRewardAd. It requests a reward ad of adType from the ad instance without
 * a game ID. The result reaches the page through RewardAdCallback, which reads this requester's
 * controller and event.
 */
package com.cyvaza.sdk;

import androidx.core.util.Consumer;

import unnamed.AdPlayConfig;

public class RewardAdRequester implements Consumer<AdPlayConfig> {
    public final int adType;
    public final String event;
    public final H5GameController controller;

    public RewardAdRequester(H5GameController controller, int adType, String event) {
        this.controller = controller;
        this.adType = adType;
        this.event = event;

    }

    @Override
    public void accept(final AdPlayConfig cfg) {
        cfg.getAdInstance().requestRewardAd(this.adType, new RewardAdCallback(this));


    }


}
