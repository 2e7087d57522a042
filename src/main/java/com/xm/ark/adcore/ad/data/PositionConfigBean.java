/*
 * Holds the configuration for one ad position: identifying fields, limits and cache switches. It
 * also carries two lists of per-unit items, adConfig and bidConfigs, and each PositionConfigItem
 * describes one platform ad unit. All fields are public and mirrored by getters and setters, so
 * either can be used to read or write them. isEmpty and getRecordShowCountKey are the only methods
 * that compute anything.
 */
package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;

import java.util.List;

/**
 * 广告位配置：策略、展示限制与各广告源的配置项
 */
public class PositionConfigBean {

    /**
     * Same-named fields also appear on each PositionConfigItem; the two copies are separate, and
     * nothing here keeps them in step.
     */
    public String vAdPosId;

    public String vadPosName;

    public String stgId;

    public String stgName;

    public String crowdId;

    public String moduleId;

    public String moduleName;

    public String cpAdPosId;

    public String adPosName;

    public int adPositionType;

    public String adPositionTypeName;

    /**
     * Stored as given with no range check, so zero or negative values pass through.
     */
    public int showLimit;

    /**
     * Defaults to Integer.MAX_VALUE, so a bean whose limit is never set carries the largest int
     * rather than 0.
     */
    public int ecpmLimit = Integer.MAX_VALUE;

    public int muted;

    /**
     * Both lists start empty rather than null, so a new bean reports isEmpty true and can be added
     * to directly.
     */
    public ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    public ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();

    public boolean cache;

    public boolean localCacheConfig;

    public boolean usePreStg;

    public boolean enableCache;

    public boolean enableCacheHighEcpmAdPool;
    /** 缓存池空了时自动补充 */
    public boolean cacheEmptyAutoPush;
    /** 缓存池有广告时，新请求带上缓存广告的价格竞价 */
    public boolean cacheNotEmptyAutoBidding;

    /**
     * cacheEmptyAutoPush and cacheNotEmptyAutoBidding have getters only, so they are written
     * through their public fields.
     */
    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    /**
     * A smaller value replaces the MAX_VALUE default, and nothing clamps negative values.
     */
    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public int getMuted() {
        return muted;
    }

    public void setMuted(int muted) {
        this.muted = muted;
    }

    /**
     * Returns the live list, not a copy, so items added through it change this bean and its
     * isEmpty result.
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * Accepts null, and isEmpty then treats this list as empty rather than throwing.
     */
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Returns the live list in the same way as getAdConfig; isEmpty looks at both lists.
     */
    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    /**
     * Null is allowed here too and counts as empty.
     */
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    public boolean isUsePreStg() {
        return usePreStg;
    }

    public void setUsePreStg(boolean usePreStg) {
        this.usePreStg = usePreStg;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public boolean isEnableCacheHighEcpmAdPool() {
        return enableCacheHighEcpmAdPool;
    }

    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }


    /**
     * Both lists must be null or empty. For example, adConfig empty with bidConfigs null gives
     * true, while a single bidding item gives false.
     */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * Describes one platform ad unit under the position. AdLoader reads adId, adType, cpAdPosId,
     * adPositionType, priorityS and thirdEcpm from it when it is built.
     */
    public static class PositionConfigItem {

        /**
         * The item keeps its own copy of the position's identity fields, filled independently of
         * the outer bean.
         */
        public String vAdPosId;

        public String vadPosName;

        public String adProductID;

        public String adPositionID;

        public String stgId;

        public String stgName;

        public String crowdId;

        public String moduleId;

        public String moduleName;

        /**
         * AdLoader passes this to its statistics as the ad position id.
         */
        public String cpAdPosId;

        public String adPosName;

        /**
         * AdLoader reports this in its statistics and returns it from getPositionType.
         */
        public int adPositionType;

        public String adPositionTypeName;

        /**
         * Kept apart from the position's showLimit, and stored here without any check.
         */
        public int maxShowCount;

        /**
         * Unlike the position's ecpmLimit, this field has no default and starts at 0.
         */
        public int ecpmLimit;

        public int muted;

        /**
         * When non-null, AdLoader uses this as its platform unit id in place of the id passed to
         * its constructor.
         */
        public String adId;

        public String adPlatform;

        /**
         * Copied into AdLoader.adType at construction.
         */
        public int adType;

        /**
         * AdLoader records this as the statistics priority string, so 3 becomes "3".
         */
        public int priorityS;

        /**
         * Boxed so that an unset price stays null; AdLoader seeds its ecpm from it only when it is
         * non-null.
         */
        public Double thirdEcpm;

        public boolean useModule;

        public String targetPackage;

        public String getVAdPosId() {
            return vAdPosId;
        }

        public void setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
        }

        public String getVadPosName() {
            return vadPosName;
        }

        public void setVadPosName(String vadPosName) {
            this.vadPosName = vadPosName;
        }

        public String getAdProductID() {
            return adProductID;
        }

        public void setAdProductID(String adProductID) {
            this.adProductID = adProductID;
        }

        public String getAdPositionID() {
            return adPositionID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public String getStgId() {
            return stgId;
        }

        public void setStgId(String stgId) {
            this.stgId = stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public void setStgName(String stgName) {
            this.stgName = stgName;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public void setCrowdId(String crowdId) {
            this.crowdId = crowdId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public void setCpAdPosId(String cpAdPosId) {
            this.cpAdPosId = cpAdPosId;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public void setAdPosName(String adPosName) {
            this.adPosName = adPosName;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public void setAdPositionTypeName(String adPositionTypeName) {
            this.adPositionTypeName = adPositionTypeName;
        }

        /** 记录展示次数用的 key：广告位 + 广告源的代码位 */
        public String getRecordShowCountKey() {
            // Plain concatenation: position "1001" and ad id "77" give "1001_77". A null part
            // appears as the text "null", so two items on one position that both lack an adId
            // share a key.
            return adPositionID + "_" + adId;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public int getEcpmLimit() {
            return ecpmLimit;
        }

        public void setEcpmLimit(int ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
        }

        public int getMuted() {
            return muted;
        }

        public void setMuted(int muted) {
            this.muted = muted;
        }

        public String getAdId() {
            return adId;
        }

        /**
         * Changing adId after an AdLoader is built does not change that loader's positionId, which
         * was copied at construction, but it does change getRecordShowCountKey.
         */
        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        /**
         * A price set after a loader is built does not reach that loader's ecpm, which was copied
         * at construction.
         */
        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public boolean isUseModule() {
            return useModule;
        }

        public void setUseModule(boolean useModule) {
            this.useModule = useModule;
        }

        public String getTargetPackage() {
            return targetPackage;
        }

        public void setTargetPackage(String targetPackage) {
            this.targetPackage = targetPackage;
        }

    }

}
