/*
 * Wraps the reward-ad outcome in a RewardResult with only its success flag set. notifyRewardResult
 * then sends that result's code and message to the page under the requester's event.
 */
package com.cyvaza.sdk;

import unnamed.RewardResult;
import unnamed.GameApi;

public class RewardAdCallback implements GameApi.RewardListener {
    public final RewardAdRequester requester;

    public RewardAdCallback(RewardAdRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onResult(boolean success) {
        RewardResult result = new RewardResult();
        result.setSuccess(success);
        requester.controller.notifyRewardResult(requester.event, result);
    }
}
