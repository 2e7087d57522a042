/*
 * A mutable holder for one worker's display settings; the container, scene and event data are read
 * back through getters, and the two cache flags are set independently of each other.
 */
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * 一个 AdWorker 的展示参数：信息流/横幅的容器、场景，以及附带上报的事件数据
 */
public class AdWorkerParams {

    private ViewGroup bannerContainer;

    private String adScene;

    private JSONObject eventDataJsonObject;

    /** 预加载：加载到的广告放进缓存；forceCache 时已有缓存也重新加载 */
    private boolean useCache;

    /**
     * Set independently of useCache; nothing here stops forceCache being true while useCache is
     * false.
     */
    private boolean forceCache;

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getAdScene() {
        return adScene;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    public JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }

    /**
     * Only drops the reference, so getEventDataJsonObject returns null afterwards; the JSON object
     * itself is left untouched.
     */
    public void resetEventDataJsonObject() {
        eventDataJsonObject = null;
    }
}
