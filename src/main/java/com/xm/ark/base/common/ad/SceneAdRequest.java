/*
 * Holds one ad request's product ad position id, fixed at construction and never changed.
 */
package com.xm.ark.base.common.ad;

/**
 * 一次广告请求：产品广告位 id
 */
public class SceneAdRequest {

    private final String adProductId;

    public SceneAdRequest(String adProductId) {
        this.adProductId = adProductId;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
