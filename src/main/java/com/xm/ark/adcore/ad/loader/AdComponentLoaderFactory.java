/*
 * Maps a source type string to a platform component that builds both its AdSource and its
 * AdLoader. Four platforms are registered in the static block when the class loads, and register
 * can add or replace entries later. Both lookups return null instead of throwing when no component
 * matches.
 */
package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.HashMap;
import java.util.Map;

import com.xm.ark.baiducore.BaiduSource;
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.kuaishoucore.KuaiShouSource;
import com.xm.ark.meishucore.MeishuSource;

/**
 * 广告平台组件的登记处：每个接入的平台登记它的广告源和加载器
 */
public class AdComponentLoaderFactory {

    /** 一个广告平台组件 */
    public interface Component {
        AdSource createSource();

        AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                              IAdListener listener, AdWorkerParams params, String positionId);
    }

    private static final Map<String, Component> COMPONENTS = new HashMap<>();

    static {
        register(MeishuSource.SOURCE_TYPE, MeishuSource.COMPONENT);
        register(KuaiShouSource.SOURCE_TYPE, KuaiShouSource.COMPONENT);
        register(BaiduSource.SOURCE_TYPE, BaiduSource.COMPONENT);
        register(CSJSource.SOURCE_TYPE, CSJSource.COMPONENT);
    }

    /**
     * Registering the same source type again replaces the earlier component, because put
     * overwrites the entry.
     */
    public static void register(String sourceType, Component component) {
        COMPONENTS.put(sourceType, component);
    }

    public static AdSource tryCreateAdSource(String sourceType) {
        Component component = COMPONENTS.get(sourceType);
        return component == null ? null : component.createSource();
    }

    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                        IAdListener listener, AdWorkerParams params, String positionId) {
        // The component is looked up by the source's own type, so a source made by
        // tryCreateAdSource gets the loader of the same platform; a null source gives null.
        Component component = source == null ? null : COMPONENTS.get(source.getSourceType());
        return component == null ? null : component.createLoader(context, source, config, listener, params, positionId);
    }
}
