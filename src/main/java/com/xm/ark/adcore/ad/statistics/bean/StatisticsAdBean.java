/*
 * A mutable record of one ad request's statistics: every field is public and also has a plain
 * getter and setter, so both routes read and write the same value. makeCommonStatisticsAdBean
 * seeds a new bean from a position config, the caller fills in the rest as the request goes on,
 * and getAdRequestTake and getTrueEcpm derive or pick values from what was filled. No field is
 * checked or defaulted beyond Java's own 0, null and false, so a reader must allow for any of them
 * being unset.
 */
package com.xm.ark.adcore.ad.statistics.bean;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 一次广告请求的统计数据
 */
public class StatisticsAdBean {

    /**
     * makeCommonStatisticsAdBean fills this from the config's getCpAdPosId, not from a config
     * field of the same name.
     */
    public String adPosId;

    public String adPosName;

    /**
     * An int code, with its text kept apart in adPositionTypeName; the factory copies both from
     * the config together, but nothing keeps them in step when they are set by hand.
     */
    public int adPositionType;

    public String adPositionTypeName;

    public String sessionId;

    /**
     * makeCommonStatisticsAdBean fills this from the config's getStgId, so it holds the config's
     * stg id under the name stgType.
     */
    public String stgType;

    public String loadMode;

    public String placementId;

    public String placementRequestId;

    public String sourceId;

    public String csjRequestId;

    public String mediation;

    public String mediationId;

    public String aderIds;

    public String adAppPackageName;

    public String adModule;

    public String adModuleName;

    public String priority;

    /**
     * adEcpm and adEcpmReveal are separate values, and getTrueEcpm returns only adEcpmReveal, so
     * code that wants a value reported through getTrueEcpm must set that field, not this one.
     */
    public double adEcpm;

    public double adEcpmReveal;

    /**
     * The cache fields here and the current fields below form two parallel sets of placement id,
     * priority, source id and eCPM; nothing in this class compares or links the two sets.
     */
    public String cachePlacementId;

    public String cachePlacementPriority;

    public String cacheSourceId;

    public double cachePlacementEcpm;

    public String currentPlacementId;

    public String currentPlacementPriority;

    public String currentSourceId;

    public double currentPlacementEcpm;

    /**
     * Doubles read 0 when never set, so a zero eCPM here cannot be told apart from one that was
     * never recorded.
     */
    public double adPoolCachePlacementEcpm;

    public double winAdPoolCachePlacementEcpm;

    /**
     * Stored exactly as given, with no check; an int that was never set reads 0, the same as a
     * real code of 0.
     */
    public int configResultCode;

    public String configResultMessage;

    /**
     * Plain counts with no bounds check; negative or zero values are kept as given.
     */
    public int fillCount;

    public int unitRequestNum;

    public String unitRequestType;

    /**
     * startRequestTime and finishRequestTime feed getAdRequestTake, so both must be taken from the
     * same clock and in the same unit for their difference to mean anything.
     */
    public long startRequestTime;

    public long finishRequestTime;

    /**
     * Stored as given; nothing here derives it from the request start and finish times.
     */
    public long cacheTake;

    public long stratifyBestWaiting;

    public boolean openShare;

    public boolean install;

    public boolean useLocalStg;

    /**
     * makeCommonStatisticsAdBean copies this from the config's isCache; it stays false when the
     * config is null.
     */
    public boolean cache;

    /**
     * Held by reference: the setter neither copies nor builds the object, so a change made through
     * another reference shows up here too.
     */
    public JSONObject eventDataJsonObject;

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStgType() {
        return stgType;
    }

    public void setStgType(String stgType) {
        this.stgType = stgType;
    }

    public String getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(String loadMode) {
        this.loadMode = loadMode;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementRequestId() {
        return placementRequestId;
    }

    public void setPlacementRequestId(String placementRequestId) {
        this.placementRequestId = placementRequestId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getCsjRequestId() {
        return csjRequestId;
    }

    public void setCsjRequestId(String csjRequestId) {
        this.csjRequestId = csjRequestId;
    }

    public String getMediation() {
        return mediation;
    }

    public void setMediation(String mediation) {
        this.mediation = mediation;
    }

    public String getMediationId() {
        return mediationId;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public String getAderIds() {
        return aderIds;
    }

    public void setAderIds(String aderIds) {
        this.aderIds = aderIds;
    }

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public double getAdEcpm() {
        return adEcpm;
    }

    public void setAdEcpm(double adEcpm) {
        this.adEcpm = adEcpm;
    }

    public double getAdEcpmReveal() {
        return adEcpmReveal;
    }

    public void setAdEcpmReveal(double adEcpmReveal) {
        this.adEcpmReveal = adEcpmReveal;
    }

    public String getCachePlacementId() {
        return cachePlacementId;
    }

    public void setCachePlacementId(String cachePlacementId) {
        this.cachePlacementId = cachePlacementId;
    }

    public String getCachePlacementPriority() {
        return cachePlacementPriority;
    }

    public void setCachePlacementPriority(String cachePlacementPriority) {
        this.cachePlacementPriority = cachePlacementPriority;
    }

    public String getCacheSourceId() {
        return cacheSourceId;
    }

    public void setCacheSourceId(String cacheSourceId) {
        this.cacheSourceId = cacheSourceId;
    }

    public double getCachePlacementEcpm() {
        return cachePlacementEcpm;
    }

    public void setCachePlacementEcpm(double cachePlacementEcpm) {
        this.cachePlacementEcpm = cachePlacementEcpm;
    }

    public String getCurrentPlacementId() {
        return currentPlacementId;
    }

    public void setCurrentPlacementId(String currentPlacementId) {
        this.currentPlacementId = currentPlacementId;
    }

    public String getCurrentPlacementPriority() {
        return currentPlacementPriority;
    }

    public void setCurrentPlacementPriority(String currentPlacementPriority) {
        this.currentPlacementPriority = currentPlacementPriority;
    }

    public String getCurrentSourceId() {
        return currentSourceId;
    }

    public void setCurrentSourceId(String currentSourceId) {
        this.currentSourceId = currentSourceId;
    }

    public double getCurrentPlacementEcpm() {
        return currentPlacementEcpm;
    }

    public void setCurrentPlacementEcpm(double currentPlacementEcpm) {
        this.currentPlacementEcpm = currentPlacementEcpm;
    }

    public double getAdPoolCachePlacementEcpm() {
        return adPoolCachePlacementEcpm;
    }

    public void setAdPoolCachePlacementEcpm(double adPoolCachePlacementEcpm) {
        this.adPoolCachePlacementEcpm = adPoolCachePlacementEcpm;
    }

    public double getWinAdPoolCachePlacementEcpm() {
        return winAdPoolCachePlacementEcpm;
    }

    public void setWinAdPoolCachePlacementEcpm(double winAdPoolCachePlacementEcpm) {
        this.winAdPoolCachePlacementEcpm = winAdPoolCachePlacementEcpm;
    }

    public int getConfigResultCode() {
        return configResultCode;
    }

    public void setConfigResultCode(int configResultCode) {
        this.configResultCode = configResultCode;
    }

    public String getConfigResultMessage() {
        return configResultMessage;
    }

    public void setConfigResultMessage(String configResultMessage) {
        this.configResultMessage = configResultMessage;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public int getUnitRequestNum() {
        return unitRequestNum;
    }

    public void setUnitRequestNum(int unitRequestNum) {
        this.unitRequestNum = unitRequestNum;
    }

    public String getUnitRequestType() {
        return unitRequestType;
    }

    public void setUnitRequestType(String unitRequestType) {
        this.unitRequestType = unitRequestType;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    public void setStartRequestTime(long startRequestTime) {
        this.startRequestTime = startRequestTime;
    }

    public long getFinishRequestTime() {
        return finishRequestTime;
    }

    public void setFinishRequestTime(long finishRequestTime) {
        this.finishRequestTime = finishRequestTime;
    }

    public long getCacheTake() {
        return cacheTake;
    }

    public void setCacheTake(long cacheTake) {
        this.cacheTake = cacheTake;
    }

    public long getStratifyBestWaiting() {
        return stratifyBestWaiting;
    }

    public void setStratifyBestWaiting(long stratifyBestWaiting) {
        this.stratifyBestWaiting = stratifyBestWaiting;
    }

    public boolean isOpenShare() {
        return openShare;
    }

    public void setOpenShare(boolean openShare) {
        this.openShare = openShare;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }

    public boolean isUseLocalStg() {
        return useLocalStg;
    }

    public void setUseLocalStg(boolean useLocalStg) {
        this.useLocalStg = useLocalStg;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }

    public void setEventDataJsonObject(JSONObject eventDataJsonObject) {
        this.eventDataJsonObject = eventDataJsonObject;
    }

    /** 请求耗时 */
    public long getAdRequestTake() {
        // Finish minus start: start 1000 and finish 1350 give 350. If finish was never set it
        // reads 0 and the result is the negative of the start time, so set both times before
        // reading this.
        return finishRequestTime - startRequestTime;
    }

    /** 广告源给出的真实 eCPM */
    public double getTrueEcpm() {
        // Returns adEcpmReveal as it stands; adEcpm plays no part in the result.
        return adEcpmReveal;
    }

    /** 以广告位配置为底的统计数据 */
    public static StatisticsAdBean makeCommonStatisticsAdBean(PositionConfigBean config) {
        // A new bean is made on each call, and the method never returns null.
        StatisticsAdBean bean = new StatisticsAdBean();
        // A null config is accepted and yields a bean with every field at its default.
        if (config != null) {
            // Only six fields come from the config; session id, placement and source ids, eCPMs,
            // times and counts are left for the caller to set.
            bean.setAdPosId(config.getCpAdPosId());
            bean.setAdPosName(config.getAdPosName());
            bean.setAdPositionType(config.getAdPositionType());
            bean.setAdPositionTypeName(config.getAdPositionTypeName());
            bean.setStgType(config.getStgId());
            bean.setCache(config.isCache());
        }
        return bean;
    }
}
