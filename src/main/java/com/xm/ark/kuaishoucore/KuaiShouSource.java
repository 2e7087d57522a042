package com.xm.ark.kuaishoucore;

import android.content.Context;

import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.KsAdInitializer;

/**
 * 快手广告源：初始化快手 SDK 后就绪
 */
public class KuaiShouSource extends AdSource {

    public static final String SOURCE_TYPE = "KuaiShou";

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component(KuaiShouSource::new);

    @Override
    public void init(Context context, SceneAdParams params) {
        KsAdInitializer.getInstance().init(context);
        if (KsAdInitializer.getInstance().isInitialized()) {
            initSucceed();
        }
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
