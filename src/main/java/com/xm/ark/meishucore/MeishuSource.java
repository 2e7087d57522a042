/*
 * Meishu ad source registered through COMPONENT, whose createLoader picks a worker by the
 * position's ad type: 4 builds a splash adapter, 6 a banner worker, and any other type or a null
 * config gives null. init reports success at once. CSJSource also reads AD_TYPE_SPLASH, so
 * changing its value changes which CSJ positions load splash ads.
 */
package com.xm.ark.meishucore;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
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
    /**
     * A position configured with type 6 gets a BannerAdWorker.
     */
    public static final int AD_TYPE_BANNER = 6;

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component() {
        @Override
        public AdSource createSource() {
            return new MeishuSource();
        }

        @Override
        public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                     IAdListener listener, AdWorkerParams params, String positionId) {
            // Example: a config with ad type 6 skips the splash branch and returns a
            // BannerAdWorker, while type 2 returns null here.
            int adType = config == null ? -1 : config.getAdType();
            if (adType == AD_TYPE_SPLASH) {
                return new MeishuSplashAdapter(context, source, config, listener, params, positionId);
            } else if (adType == AD_TYPE_BANNER) {
                return new BannerAdWorker(context, source, config, listener, params, positionId);
            }
            return null;
        }
    };

    @Override
    public void init(Context context, SceneAdParams params) {
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
