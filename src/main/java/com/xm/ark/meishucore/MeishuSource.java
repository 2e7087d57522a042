package com.xm.ark.meishucore;

import android.content.Context;

import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.BannerAdWorker;
import unnamed.MeishuSplashAdapter;

/**
 * 美数广告源：开屏和横幅
 */
public class MeishuSource extends AdSource {

    public static final String SOURCE_TYPE = "Meishu";

    /** 广告类型：开屏、横幅 */
    public static final int AD_TYPE_SPLASH = 4;
    public static final int AD_TYPE_BANNER = 6;

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component(MeishuSource::new)
            .loader(AD_TYPE_SPLASH, MeishuSplashAdapter::new)
            .loader(AD_TYPE_BANNER, BannerAdWorker::new);

    @Override
    public void init(Context context, SceneAdParams params) {
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
