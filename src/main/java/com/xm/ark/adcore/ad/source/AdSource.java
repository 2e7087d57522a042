/*
 * Subclasses bring up their platform in init and call initSucceed when that works; ready then
 * stays true, since nothing here resets it. canCache and isVideoAd answer false for every type
 * unless overridden.
 */
package com.xm.ark.adcore.ad.source;

import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * 一个广告平台（广告源）：初始化后才能加载广告
 */
public abstract class AdSource {

    private boolean ready;

    public abstract void init(Context context, SceneAdParams params);

    public abstract String getSourceType();

    public boolean canCache(int adType) {
        return false;
    }

    public boolean isVideoAd(int adType) {
        return false;
    }

    public final void initSucceed() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
