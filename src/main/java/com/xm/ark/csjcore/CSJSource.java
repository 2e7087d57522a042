package com.xm.ark.csjcore;

import android.content.Context;

import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.meishucore.MeishuSource;

import unnamed.InteractionAdWorker;
import unnamed.SplashAdWorker;

/**
 * 穿山甲广告源：开屏（信息流素材按开屏样式展示）和插屏
 */
public class CSJSource extends AdSource {

    public static final String SOURCE_TYPE = "CSJ";

    /** 广告类型：插屏 */
    public static final int AD_TYPE_INTERACTION = 2;

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component(CSJSource::new)
            .loader(MeishuSource.AD_TYPE_SPLASH, SplashAdWorker::new)
            .loader(AD_TYPE_INTERACTION, InteractionAdWorker::new);

    @Override
    public void init(Context context, SceneAdParams params) {
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
