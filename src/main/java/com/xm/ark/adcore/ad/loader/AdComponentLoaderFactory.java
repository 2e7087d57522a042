package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.xm.ark.baiducore.BaiduSource;
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.kuaishoucore.KuaiShouSource;
import com.xm.ark.meishucore.MeishuSource;

/**
 * 广告平台组件的登记处：每个接入的平台登记它的广告源和加载器
 */
public class AdComponentLoaderFactory {

    /** 按广告类型创建加载器 */
    public interface LoaderCreator {
        AdLoader create(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                        IAdListener listener, AdWorkerParams params, String positionId);
    }

    /** 一个广告平台组件：它的广告源，和每种广告类型的加载器 */
    public static final class Component {
        private final Supplier<AdSource> sourceCreator;
        private final Map<Integer, LoaderCreator> loaders = new HashMap<>();

        public Component(Supplier<AdSource> sourceCreator) {
            this.sourceCreator = sourceCreator;
        }

        public Component loader(int adType, LoaderCreator creator) {
            loaders.put(adType, creator);
            return this;
        }

        AdSource createSource() {
            return sourceCreator.get();
        }

        AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                              IAdListener listener, AdWorkerParams params, String positionId) {
            LoaderCreator creator = config == null ? null : loaders.get(config.getAdType());
            return creator == null ? null : creator.create(context, source, config, listener, params, positionId);
        }
    }

    private static final Map<String, Component> COMPONENTS = new HashMap<>();

    static {
        register(MeishuSource.SOURCE_TYPE, MeishuSource.COMPONENT);
        register(KuaiShouSource.SOURCE_TYPE, KuaiShouSource.COMPONENT);
        register(BaiduSource.SOURCE_TYPE, BaiduSource.COMPONENT);
        register(CSJSource.SOURCE_TYPE, CSJSource.COMPONENT);
    }

    public static void register(String sourceType, Component component) {
        COMPONENTS.put(sourceType, component);
    }

    public static AdSource tryCreateAdSource(String sourceType) {
        Component component = COMPONENTS.get(sourceType);
        return component == null ? null : component.createSource();
    }

    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                        IAdListener listener, AdWorkerParams params, String positionId) {
        Component component = source == null ? null : COMPONENTS.get(source.getSourceType());
        return component == null ? null : component.createLoader(context, source, config, listener, params, positionId);
    }
}
