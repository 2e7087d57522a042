/*
 * Kuaishou ad source registered through COMPONENT. createLoader returns null for every config, so
 * this source builds no loaders itself. init starts the Kuaishou initializer and reports success
 * only if it is already initialized right after that call.
 */
package com.xm.ark.kuaishoucore;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.KsAdInitializer;

/**
 * 快手广告源：初始化快手 SDK 后就绪
 */
public class KuaiShouSource extends AdSource {

    public static final String SOURCE_TYPE = "KuaiShou";

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component() {
        @Override
        public AdSource createSource() {
            return new KuaiShouSource();
        }

        @Override
        public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                     IAdListener listener, AdWorkerParams params, String positionId) {
            return null;
        }
    };

    @Override
    public void init(Context context, SceneAdParams params) {
        KsAdInitializer.getInstance().init(context);
        // If initialization completes later or fails, initSucceed is not called here, so this
        // source does not report itself ready.
        if (KsAdInitializer.getInstance().isInitialized()) {
            initSucceed();
        }
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
