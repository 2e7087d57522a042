/*
 * Plugs a Baidu ad source into the ad core. COMPONENT creates the source and, for each position
 * config, picks a loader by the config's ad type. init reports success at once.
 */
package com.xm.ark.baiducore;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.BaiduFeedAdLoader;
import unnamed.BaiduNativeAdWorker;

/**
 * 百度广告源：信息流，和横幅容器里的视频信息流
 */
public class BaiduSource extends AdSource {

    /**
     * Returned by getSourceType as this source's identifier.
     */
    public static final String SOURCE_TYPE = "Baidu";

    /** 广告类型：信息流、视频信息流 */
    public static final int AD_TYPE_FEED = 3;
    public static final int AD_TYPE_VIDEO_FEED = 7;

    public static final AdComponentLoaderFactory.Component COMPONENT = new AdComponentLoaderFactory.Component() {
        @Override
        public AdSource createSource() {
            return new BaiduSource();
        }

        @Override
        public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                     IAdListener listener, AdWorkerParams params, String positionId) {
            // A null config maps to -1, which matches neither type; for example, ad type 3 yields
            // a BaiduFeedAdLoader and 7 yields a BaiduNativeAdWorker.
            int adType = config == null ? -1 : config.getAdType();
            if (adType == AD_TYPE_FEED) {
                return new BaiduFeedAdLoader(context, source, config, listener, params, positionId);
            } else if (adType == AD_TYPE_VIDEO_FEED) {
                return new BaiduNativeAdWorker(context, source, config, listener, params, positionId);
            }
            // Any other ad type gets null, so a caller of createLoader has to handle a missing
            // loader.
            return null;
        }
    };

    @Override
    public void init(Context context, SceneAdParams params) {
        // Reports initialisation done immediately, without reading context or params.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return SOURCE_TYPE;
    }
}
