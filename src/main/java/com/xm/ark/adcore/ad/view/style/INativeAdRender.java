package com.xm.ark.adcore.ad.view.style;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/** A style that lays a native ad's material out in the ad's container and registers it for exposure and clicks. */
public interface INativeAdRender {
    void render(NativeAd<?> ad);
}
