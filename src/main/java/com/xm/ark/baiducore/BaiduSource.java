package com.xm.ark.baiducore;

import android.content.Context;

import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.BaiduFeedAdLoader;
import unnamed.BaiduNativeAdWorker;

/**
 * 百度广告源：信息流，和横幅容器里的视频信息流
 */
public class BaiduSource extends AdSource {

    public static final String SOURCE_TYPE = "Baidu";

    /** 广告类型：信息流、视频信息流 */
    public static final int AD_TYPE_FEED = 3;
    public static final int AD_TYPE_VIDEO_FEED = 7;

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component(BaiduSource::new)
            .loader(AD_TYPE_FEED, BaiduFeedAdLoader::new)
            .loader(AD_TYPE_VIDEO_FEED, BaiduNativeAdWorker::new);

    @Override
    public void init(Context context, SceneAdParams params) {
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
