/*
 * Plain holder of global ad settings with no logic beyond defaults. It holds show limits, win and
 * loss prices kept as strings, source config, a project id and per-type loading parameters.
 */
package com.xm.ark.adcore.ad.loader.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告全局配置：展示上限、竞价输赢价格、广告源配置与各广告位类型的加载参数
 */
public class GlobalConfigBean {

    public AdShowLimit adShowLimitConfig;

    public String winPrice;

    public String lossPrice;

    public String appSourceConfig;

    public String projectId;

    public List<ConfigItem> configs;

    /** 每日展示上限 */
    public static class AdShowLimit {
        public boolean enabled;
        public GlobalLimit globalLimit;
        /**
         * Starts as an empty map, so readers get an empty map rather than null unless the field is
         * overwritten.
         */
        public Map<Integer, Integer> positionLimits = new HashMap<>();

        public boolean isEnabled() {
            return enabled;
        }

        public GlobalLimit getGlobalLimit() {
            return globalLimit;
        }

        public Map<Integer, Integer> getPositionLimits() {
            return positionLimits;
        }

        public static class GlobalLimit {
            public int dailyLimit;
            public int platformLimit0;
            public int platformLimit1;
            public int platformLimit2;
            public int platformLimit3;
        }
    }

    /** 一种广告位类型的加载参数 */
    public static class ConfigItem {
        public int configId;
        public int cacheExpireTime;
        public int waitTimeout;
        public int waitingTime;

        /**
         * Builds an item with cacheExpireTime 30, waitTimeout 10000 and waitingTime 3000, leaving
         * configId at 0.
         */
        public static ConfigItem createDefault() {
            ConfigItem item = new ConfigItem();
            item.cacheExpireTime = 30;
            item.waitTimeout = 10000;
            item.waitingTime = 3000;
            return item;
        }
    }
}
