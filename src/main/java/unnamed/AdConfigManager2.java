/*
 * Keeps one shared set of ad settings for the process: a map from product or default position IDs
 * to server-set ad IDs, global values such as win and loss prices and per-ID config items, and
 * report settings (a sample rate and an allow list). init registers the event subscriber, loads
 * the ID map from the local cache or, failing that, from a bundled asset on a worker thread, then
 * asks the server for the map three seconds later. fetchRemoteConfig asks for the global and
 * settings configs; success saves and applies each one, while failure applies the cached copy. The
 * read-write lock guards only the two ID maps. isAllowed and getAdShowLimit fetch again once the
 * last recorded request is over twelve hours old.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.xm.ark.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfigManager2 {
    /**
     * Stays null until loadBidType finds the matching source config; getBidType reports 1 while it
     * is null.
     */
    public Integer bidType;
    public String projectId;
    public GlobalConfigBean.AdShowLimit adShowLimitConfig;
    /**
     * Set by applyConfigBean and read through getWinPrice, which puts in a default of 1 while this
     * is null.
     */
    public BigDecimal winPrice;
    public BigDecimal lossPrice;
    /**
     * Guards productPosMap and posIdMap; no other field is read or written under it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Filled from the server response and never emptied, so a later response merges into it; while
     * non-empty, lookups use it in place of posIdMap.
     */
    public final Map<String, String> productPosMap = new HashMap<>();
    /**
     * Filled from the cache or the bundled asset, and cleared once a non-empty server map is
     * stored.
     */
    public final Map<String, String> posIdMap = new HashMap<>();
    /**
     * Keyed by configId; a later config with the same ID overwrites the item, and items are never
     * removed.
     */
    public final Map<Integer, GlobalConfigBean.ConfigItem> configMap = new HashMap<>();


    /**
     * -1 means no fetch has finished, so the twelve-hour checks do nothing; 0 is set after a
     * failure, and elapsedRealtime after a success.
     */
    public long lastRequestTime = -1;

    /**
     * 上报记录获取状态 采样率
     */
    public int sampleRate = 100;
    /**
     * 记录白名单
     */
    public List<String> allowList;

    /**
     * 初始化
     */
    /** 上报配置打开高价池回收时，启动缓存广告的价格监听 */
    public final GlobalConfigSubscriber configSubscriber = new GlobalConfigSubscriber();

    public void init() {
        // The check keeps a repeated init from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(configSubscriber)) {
            configSubscriber.registerSubscriber();
        }
        AdSourceConfigManager.reset();

        loadPosIdsFromCache();

        CachedAdPriceManager.getInstance().refreshConfig();

        // Runs on the UI thread after 3000 ms; a non-empty answer overrides the map loaded just
        // above.
        ThreadUtils.runInUIThreadDelayed(this::reportRequest, 3000);
    }

    /**
     * Reads mergeStatus from the cached settings config; false when nothing is cached or the
     * config has no frequency section.
     */
    public boolean isWinEnabled(){
        AdUploadConfig cachedConfig = AdConfigCache.getCachedConfig();
        if (cachedConfig != null) {
            final AdUploadConfig.AdReqFreqConfig freqConfig = cachedConfig.adReqFreqConfigDto;
            if (freqConfig != null) {
                return freqConfig.mergeStatus;
            }
        }
        return false;
    }

    /**
     * Returns null, not a default price, when no cached config or frequency section exists.
     */
    public static Double getRemoteWinPrice(){
        AdUploadConfig cachedConfig = AdConfigCache.getCachedConfig();
        if (cachedConfig != null) {
            final AdUploadConfig.AdReqFreqConfig freqConfig = cachedConfig.adReqFreqConfigDto;
            if (freqConfig != null) {
                return freqConfig.shareEcpm;
            }
        }
        return null;
    }

    /**
     * 判断是否启动
     * @return true 启动 false 不启动
     */
    public static boolean isEnabled(){
        // Same lookup as isWinEnabled, but reads shareStatus.
        AdUploadConfig cachedConfig = AdConfigCache.getCachedConfig();
        if (cachedConfig != null) {
            final AdUploadConfig.AdReqFreqConfig freqConfig = cachedConfig.adReqFreqConfigDto;
            if (freqConfig != null) {
                return freqConfig.shareStatus;
            }
        }
        return false;
    }

    /**
     * A filled cache is copied at once under the write lock; an empty or missing one makes the
     * asset load run on another thread, so posIdMap may still be empty when init returns.
     */
    public final void loadPosIdsFromCache() {
        Map<String, String> stringMap = AdConfigCache.getStringMap();
        if (stringMap == null || stringMap.isEmpty()) {
            CommonCachedExecutors.runInThread(this::loadPosIdsFromAssets);
        } else {
            lock.writeLock().lock();
            try {
                posIdMap.putAll(stringMap);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    private void loadPosIdsFromAssets() {

        // The asset name is decrypted at run time; a null read leaves posIdMap untouched.
        String json = ResourceUtils.readAssets2String(
                StringDecryptor.decrypt("7w4qgZ1hix5ADcFrhfFZZbJyF74sIA2CuGy8Hn5vi7s="));
        if (json == null) {
            return;
        }
        List<AdProdID2PosAdIDBean> adProdID2PosAdIDBeans = null;

        // A parse error is printed and leaves the list null, so no entries are added.
        try {
            adProdID2PosAdIDBeans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adProdID2PosAdIDBeans != null) {
            lock.writeLock().lock();
            try {
                for (int i = 0; i < adProdID2PosAdIDBeans.size(); i ++) {
                    AdProdID2PosAdIDBean bean = adProdID2PosAdIDBeans.get(i);
                    // When two beans share a productID, the later one wins.
                    posIdMap.put(bean.productID, bean.positionId);
                }
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    /**
     * Requests the product-to-position mapping and reports the request statistics.
     */
    public final void reportRequest() {
        final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
        // Start and finish both use uptimeMillis, so the reported gap is the request time on one
        // clock.
        statisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());

        ConfigRequester.getInstance(AdConfigManager.getApplication())
                .fetchAdProdIdMapping(new ICommonRequestListener() {
                    @Override public void onSuccess(Object result) {
                        handleList((List<AdProdID2PosAdIDBean>) result);
                    }

                    // Failure reports result code -1 and leaves both maps as they are.
                    @Override public void onFail(String msg) {
                        statisticsAdBean.setConfigResultCode(-1);
                        statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                        StatisticsReporter.report(statisticsAdBean);
                    }


                    public void handleList(List<AdProdID2PosAdIDBean> result) {
                        // An empty answer returns before any report is sent, and the current
                        // mapping stays in use.
                        if (result.isEmpty()) {
                            return;
                        }

                        statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                        statisticsAdBean.setConfigResultCode(0);
                        StatisticsReporter.report(statisticsAdBean);

                        lock.writeLock().lock();
                        try {
                            for (int i = 0; i < result.size(); i++) {
                                AdProdID2PosAdIDBean bean = result.get(i);
                                productPosMap.put(bean.productID, bean.positionId);
                            }
                            // Clearing posIdMap is safe for lookups because a non-empty
                            // productPosMap already takes precedence; the saved copy is what the
                            // next init loads into posIdMap.
                            if (!productPosMap.isEmpty()) {
                                posIdMap.clear();
                                AdConfigCache.saveStringMap(productPosMap);
                            }
                        } finally {
                            lock.writeLock().unlock();
                        }
                    }
                });
    }

    /**
     * 将代码中默认的posId（或产品ID）转换为服务端配置的广告ID
     *
     * @param posId 代码中默认的posId or 将它视为ProductId
     * @return 产品对应的服务端配置的广告ID，没有配置时返回 posId
     */
    public String getPosId(String posId) {
        // Example: with productPosMap {"A"→"B"}, "A" gives "B", while "C", or a key mapped to an
        // empty string, gives back the input itself.
        lock.readLock().lock();
        try {
            Map<String, String> map = posIdMap;
            if (productPosMap != null && !productPosMap.isEmpty()) {
                map = productPosMap;
            }
            if (map != null && map.containsKey(posId)) {
                String value = map.get(posId);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return posId;
    }

    /**
     * 是否包含该ID
     * @param posId positionId or productId
     */
    public boolean hasPosId(String posId) {
        // Unlike getPosId, this is true for a key whose value is empty, since only the key is
        // checked.
        lock.readLock().lock();
        try {
            Map<String, String> map = posIdMap;
            if (productPosMap != null && !productPosMap.isEmpty()) {
                map = productPosMap;
            }
            if (map != null) {
                return map.containsKey(posId);
            }
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    /**
     * The instance is built once, when this holder class is first initialized, so every
     * getInstance call returns the same object.
     */
    public static class SingletonHolder {
        public static final AdConfigManager2 instance = new AdConfigManager2();

        public static AdConfigManager2 getInstance() {
            return instance;
        }
    }

    public static AdConfigManager2 getInstance(){
        return SingletonHolder.getInstance();
    }

    /**
     * 应用上报配置
     * @param uploadConfig
     */
    public final void applyRemoteBase(AdUploadConfig uploadConfig) {
        // A null config resets to an empty allow list and rate 100, letting every sample pass; a
        // config whose uploadRate is null also gets 100.
        if (uploadConfig != null) {
            allowList = uploadConfig.uploadMissPositions;
            sampleRate = uploadConfig.uploadRate != null ? uploadConfig.uploadRate : 100;
        } else {
            allowList = new ArrayList<>();
            sampleRate = 100;
        }

        // post event
        org.greenrobot.eventbus.EventBus.getDefault().post(new GlobalConfigEvent(uploadConfig));
    }

    private static void applyRemoteConfig(AdConfigManager2 POSManager, AdUploadConfig adUploadConfig) {
        POSManager.applyRemoteBase(adUploadConfig);
    }

    /**
     * 从远程服务器获取全局配置和上报配置
     */
    public void fetchRemoteConfig() {

        // The global and settings requests are independent; whichever callback runs last decides
        // lastRequestTime.
        ConfigRequester.getInstance(AdConfigManager.getApplication())
                .fetchGlobalConfig(new ICommonRequestListener() {
                    @Override public void onSuccess(Object result) {
                        handleConfig((GlobalConfigBean) result);
                    }

                    @Override public void onFail(String msg) {
                        // The cached global config may be null, which applyConfigBean ignores;
                        // time 0 makes the next twelve-hour check fetch again once elapsedRealtime
                        // passes twelve hours.
                        GlobalConfigBean cachedConfig = AdConfigCache.getGlobalConfig();
                        applyConfig(AdConfigManager2.this, cachedConfig);
                        setLastRequestTime(AdConfigManager2.this, 0);
                    }

                    public void handleConfig(GlobalConfigBean config) {
                        // Applied before saving, so the values are in use even if the save fails.
                        applyConfig(AdConfigManager2.this, config);
                        AdConfigCache.saveGlobalConfig(config);
                        setLastRequestTime(AdConfigManager2.this, SystemClock.elapsedRealtime());
                    }

                });


        ConfigRequester.getInstance(AdConfigManager.getApplication())
                .fetchSettingsConfig(new ICommonRequestListener() {
                    @Override public void onSuccess(Object result) {
                        handleConfig((AdUploadConfig) result);
                    }

                    @Override public void onFail(String msg) {
                        AdUploadConfig cachedConfig = AdConfigCache.getCachedConfig();
                        applyRemoteConfig(AdConfigManager2.this, cachedConfig);
                        setLastRequestTime(AdConfigManager2.this, 0);
                    }

                    public void handleConfig(AdUploadConfig config) {
                        // Saved before applying, so code that reads getCachedConfig after the
                        // save, such as isEnabled, sees this config.
                        AdConfigCache.saveCachedConfig(config);
                        applyRemoteConfig(AdConfigManager2.this, config);
                        setLastRequestTime(AdConfigManager2.this, SystemClock.elapsedRealtime());

                        final AdUploadConfig.AdReqFreqConfig freqConfig = config.adReqFreqConfigDto;
                        // Frequency limits are stored only when the config carries that section.
                        if (freqConfig != null) {
                            RecordFacade.saveRecords(freqConfig.freqTime, freqConfig.freqAdIdCeil, freqConfig.fillSkipRate, freqConfig.fillAudience);
                        }
                    }

                });
    }


    /**
     * 获取指定ID的配置，不存在时返回默认配置
     *
     * @param posConfigWithInt 配置ID
     */
    public GlobalConfigBean.ConfigItem getConfigItem(final int posConfigWithInt) {
        // A missing ID yields a new default item on each call; an ID stored with a null item
        // returns null, since only containsKey is tested.
        return configMap.containsKey(posConfigWithInt) ? configMap.get(posConfigWithInt) : GlobalConfigBean.ConfigItem.createDefault();
    }

    private static void applyConfig(AdConfigManager2 swVideoPOSManager, GlobalConfigBean globalBean) {
        swVideoPOSManager.applyConfigBean(globalBean);
    }

    public final void applyConfigBean(GlobalConfigBean globalConfigBean){
        if (globalConfigBean != null) {
            this.adShowLimitConfig = globalConfigBean.adShowLimitConfig;
            try {
                // If winPrice fails to parse, lossPrice is not tried and both keep their old
                // values; if only lossPrice fails, winPrice is still updated.
                this.winPrice = new BigDecimal(globalConfigBean.winPrice);
                this.lossPrice = new BigDecimal(globalConfigBean.lossPrice);
            } catch (Exception ignore) {}

            final String sourceConfigs = globalConfigBean.appSourceConfig;
            String projectId = globalConfigBean.projectId;
            this.projectId = projectId;
            // Only a non-empty source config is saved and re-read; if registering sources throws,
            // loadBidType is skipped and bidType stays as it was.
            if(!TextUtils.isEmpty(sourceConfigs)){
                AdConfigCache.saveEncodedSources(sourceConfigs);

                AdSourceConfigManager.init();

                try{
                    AdSourceManager.getInstance().registerConfiguredSources();
                    loadBidType();
                }catch (Exception ignore){
                }
            }
            List<GlobalConfigBean.ConfigItem> configs = globalConfigBean.configs;
            if (configs != null && !configs.isEmpty()) {
                // Items are merged into configMap, so IDs missing from this config keep their
                // earlier items.
                for (GlobalConfigBean.ConfigItem configNewBean : globalConfigBean.configs) {
                    this.configMap.put(configNewBean.configId, configNewBean);
                }
            }

        }
    }

    public boolean isAllowed(String positionId) {
        // 1000*60*60*12 is 43,200,000 ms; after a success at 1,000 ms, a call at 43,201,001 ms
        // starts a fetch, which runs asynchronously, so this call still uses the current values.
        if (lastRequestTime >= 0 && (SystemClock.elapsedRealtime() - lastRequestTime) > (1000 * 60 * 60 * 12)) {
            fetchRemoteConfig();
        }
        // Positions on the allow list skip sampling and are always allowed.
        if (allowList != null && allowList.contains(positionId)) {
            return true; // 缺失的广告位
        }
        int rate = sampleRate;
        // The sample ranges from 0 to 99, so a rate of 100 or more always passes and a rate of 0 or
        // less never does. For example, rate 50 passes 50 of the 100 values.
        int sample = new Random().nextInt(100); // 随机数
        System.out.println(sample);
        if (sample < rate) { // 符合采样率
            return true; // 通行
        }
        return false; // 不通行
    }

    public BigDecimal getWinPrice() {

        // The default is stored in the field, so later calls return the same object until
        // applyConfigBean sets a parsed price.
        if (winPrice == null) {
            // 构造一个默认值
            winPrice = BigDecimal.valueOf(1);
        }
        return winPrice;
    }


    public BigDecimal getLossPrice() {
        if (lossPrice == null) {
            //构造一个默认值
            lossPrice = BigDecimal.valueOf(1);
        }
        return lossPrice;
    }

    private static void setLastRequestTime(AdConfigManager2 APMInstance, long elapsedRealtime) {
        APMInstance.lastRequestTime = elapsedRealtime;
    }

    public GlobalConfigBean.AdShowLimit getAdShowLimit() {
        // Same twelve-hour check as isAllowed; returns null until a global config has been
        // applied.
        if (lastRequestTime >= 0 && (SystemClock.elapsedRealtime() - lastRequestTime) > (1000 * 60 * 60 * 12)) {
            fetchRemoteConfig();
        }
        return adShowLimitConfig;
    }

    public String getProjectId() {
        return projectId;
    }

    public final void loadBidType(){
        AdSourceConfigManager manager = AdSourceConfigManager.getInstance();
        // The key is decrypted at run time; if no config matches, bidType keeps its old value.
        AdSourceIDConfig config = manager.getConfig(StringDecryptor.decrypt("XFpQD1xeATS7UNe596dpkg=="));
        if(config != null){
            this.bidType = config.bidType;
        }
    }

    /**
     * 获取竞价类型，未配置时为 1
     */
    public int getBidType(){
        // While bidType stays null, each call runs the lookup again before falling back to 1.
        if(bidType == null){
            loadBidType();
        }
        return bidType != null ? bidType : 1;
    }
}
