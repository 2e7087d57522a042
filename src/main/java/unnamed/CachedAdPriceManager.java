package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.MMKVUtils;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.base.utils.device.Machine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 缓存广告成本价格
 */
public class CachedAdPriceManager implements EcpmReporter {


    // 创建对象时的随机数初始化
    public final int randomOffset;

    // 按广告平台缓存代码位价格
    public final Map<String, Map<String/*placeId*/, String/*ecpm*/>> priceMap = new HashMap<>();
    // 按广告类型缓存默认价格
    public final Map<Integer, String/*price*/> defaultPriceMap = new HashMap<>();

    public final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    public final static String cacheKeyA = StringDecryptor.decrypt("");
    public final static String lastDateKey = StringDecryptor.decrypt("");

    public final static String statsKey = StringDecryptor.decrypt("");

    public long lastResetTime = -1;
    public final AtomicBoolean resetting = new AtomicBoolean(false);

    public final SimpleDateFormat dateFormat;
    public final MMKV store;

    /**
     * 当前已经展示过的广告数量
     * eg:  展示了开屏、插屏、Banner等 均在此计数上累加
     */
    public int showCount = 0;

    /**
     * 当前广告总的 ecpm
     */
    public BigDecimal totalEcpm;

    /**
     * 当前广告的 ARPU 数据
     */
    public BigDecimal arpu;

    /**
     * 最后一次更新时间
     */
    public String lastUpdateDate;

    private CachedAdPriceManager() {
        dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.getDefault());
        store = MMKVUtils.mmkvWithID(StringDecryptor.decrypt(""));

        // 读取 mmkv 的数据
        String cacheStatsData = store.getString(statsKey, null);
        if (!TextUtils.isEmpty(cacheStatsData)) {
            CachedStats cachedStats = JSON.parseObject(cacheStatsData, CachedStats.class);
            if (null != cachedStats) {
                showCount = cachedStats.currentAdShowCount;
                totalEcpm = new BigDecimal(cachedStats.accumulativeEcpm);
                arpu = new BigDecimal(cachedStats.accumulativeArpu);
                lastUpdateDate = cachedStats.cacheDayArpu;
            }
        }
        if (null == totalEcpm) {
            totalEcpm = new BigDecimal(0);
        }
        if (null == arpu) {
            arpu = new BigDecimal(0);
        }
        // 以机器维度初始化随机数
        int offset = Machine.getAndroidId(AdConfigManager.getApplication()).hashCode();
        offset = Math.abs(offset % 10);
        // 取值 12 - 21
        randomOffset = 12 + offset;
    }

    public void refreshConfig(){
        if (resetting.compareAndSet(false, true)) {
            fetchConfig(null);
        }
    }

    // 通知
    @Override
    public void reset(EcpmReporter.Listener callback) {

    }

    public BigDecimal getPrice(int advertPositionType, String source, String placeId) {
        return findPrice(advertPositionType, source, placeId, true);
    }

    public static CachedAdPriceManager getInstance() {
        return InstanceHolder.get2();
    }

    @Override
    public int getPriority() {
        return 10;
    }

    public void resolvePrice(final int advertPositionType, final String source, final String placeID,
                             final double ecpm, final PriceCallback callback) {
        // eCPM 为 0 时使用配置中的价格
        if (ecpm == 0) {
            // 存在《缓存价格》 不需要重新拉取
            BigDecimal priceP = findPrice(advertPositionType, source, placeID, false);
            if (null != priceP) {
                callback.onPriceResult(priceP);
                return;
            }
            // 拉取配置后再查询
            fetchConfig(new ICommonRequestListener<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    BigDecimal priceP = findPrice(advertPositionType, source, placeID, false);
                    if (null != priceP) {
                        callback.onPriceResult(priceP);
                    } else {
                        callback.onPriceResult(BigDecimal.valueOf(0));
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    callback.onPriceResult(BigDecimal.valueOf(0));
                }
            });

        } else {
            callback.onPriceResult(BigDecimal.valueOf(ecpm));
        }
    }

    @Override
    public void reportEcpm(AdLoader loader, EcpmReporter.Listener callback) {
        if (null == loader) {
            return;
        }
        // 使用 SDK 策略官配置计算成本价格
        requestEcpm(loader.getPositionType(), loader.getSource().getSourceType(), loader.getPositionId(), loader.getEcpm(), callback);
    }

    public final boolean isFirstLaunchToday() {
        String lastDate = store.getString(lastDateKey, null);
        if (TextUtils.isEmpty(lastDate)) {
            // 首次启动
            store.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));

            return true;
        }
        // 首次启动的日期是否为今天
        return lastDate.equals(dateFormat.format(System.currentTimeMillis()));
    }

    public final void fetchConfig(final ICommonRequestListener<Integer> callback) {

        ConfigRequester.getInstance(AdConfigManager.getApplication()).fetchCommonConfig(new ICommonRequestListener<EcpmConfig>() {
            @Override
            public void onSuccess(EcpmConfig ecpmConfig) {
                this.onConfigLoaded(ecpmConfig);
                store.putString(StringDecryptor.decrypt(""), JSON.toJSONString(ecpmConfig));
                lastResetTime = 0;
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12
                        && Calendar.getInstance().get(Calendar.MINUTE) >= 12) {
                    lastResetTime = System.currentTimeMillis();
                }
                resetting.set(false);
            }

            @Override
            public void onFail(String errMsg) {
                // 请求失败时使用本地缓存的配置
                String cacheConfig = store.getString(StringDecryptor.decrypt(""), null);
                if (!TextUtils.isEmpty(cacheConfig)) {
                    EcpmConfig config = JSON.parseObject(cacheConfig, EcpmConfig.class);
                    if (null != config) {
                        this.onConfigLoaded(config);
                        resetting.set(false);
                        return;
                    }
                }
                this.onConfigLoaded(null);
                resetting.set(false);
            }

            private void onConfigLoaded(EcpmConfig data) {
                if (null == data) {
                    // 配置错误
                    if (null != callback) {
                        callback.onFail(StringDecryptor.decrypt(""));
                    }
                    return;
                }
                // 使用最新的服务器数据刷新配置数据
                if (null != data.adIdEcpmList) {
                    ConcurrentSkipListSet<EcpmConfig.AdIDEcpm> adIDEcpms = new ConcurrentSkipListSet<>(data.adIdEcpmList);
                    for (EcpmConfig.AdIDEcpm ecpm : adIDEcpms) {
                        // 避免空指针异常
                        if (null == ecpm) {
                            continue;
                        }
                        final String source = ecpm.adPlatform;
                        if (null == source) {
                            continue;
                        }
                        Map<String, String> sourceMap = null;
                        if (priceMap.containsKey(source)) {
                            sourceMap = priceMap.get(source);
                            if (null == sourceMap) {
                                sourceMap = new HashMap<>();
                                priceMap.put(source, sourceMap);
                            }
                            if (!sourceMap.containsKey(ecpm.codeId)) {
                                sourceMap.put(ecpm.codeId, ecpm.ecpm);
                            }
                        } else {
                            sourceMap = new HashMap<>();
                            priceMap.put(source, sourceMap);
                        }
                        sourceMap.put(ecpm.codeId, ecpm.ecpm);
                    }

                }
                if (null != data.seriesEcpmList) {
                    ConcurrentSkipListSet<EcpmConfig.SeriesEcpm> seriesEcpms = new ConcurrentSkipListSet<>(data.seriesEcpmList);
                    for (EcpmConfig.SeriesEcpm ecpm : seriesEcpms) {
                        // 刷新 默认价格 开屏\插屏\视频等
                        if (!TextUtils.equals(CachedAdPriceManager.this.defaultPriceMap.get(ecpm.adType), ecpm.ecpm)) {
                            defaultPriceMap.put(ecpm.adType, ecpm.ecpm);
                        }
                    }
                }
                if (null != callback) {
                    callback.onSuccess(200);
                }
            }

        });
    }

    public final void requestEcpm(final int advertPositionType, final String source, final String placeID,
                             final double ecpm,
                             final EcpmReporter.Listener callback) {
        resolvePrice(advertPositionType, source, placeID, ecpm, price ->
                // 需要上报CPM 接口竞价
                recordEcpm(placeID, callback, price)
        );
    }

    private void recordEcpm(String placeId, EcpmReporter.Listener callback, BigDecimal ecpm) {
        rwLock.writeLock().lock();
        try {
            // 上次更新 ARPU 的日期
            log(StringDecryptor.decrypt("") + placeId);
            log(StringDecryptor.decrypt("") + ecpm);

            if (!isTodayDate(lastUpdateDate)) {
                // 不是今天 清空数据 重新计数
                showCount = 0;
                totalEcpm = new BigDecimal(0);
                arpu = new BigDecimal(0);
            }
            log(StringDecryptor.decrypt("") + showCount);
            log(StringDecryptor.decrypt("") + totalEcpm.toString());
            log(StringDecryptor.decrypt("") + arpu.toString());
            showCount++;
            totalEcpm = totalEcpm.add(ecpm);
            log(StringDecryptor.decrypt("") + showCount);
            log(StringDecryptor.decrypt("") + totalEcpm.toString());
            BigDecimal arpuNew = totalEcpm.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            log(StringDecryptor.decrypt("") + arpuNew.toString());

            if (isFirstLaunchToday()) {
                log(StringDecryptor.decrypt(""));
                if (arpuNew.compareTo(arpu) != 0) {
                    log(StringDecryptor.decrypt(""));
                    // ARPU 变化时通知回调
                    if (null != callback) {
                        callback.onArpuChanged(arpuNew.toString());
                    }
                }
            } else {
                log(StringDecryptor.decrypt(""));
            }
            log(StringDecryptor.decrypt(""));

            // 缓存当前 ARPU
            arpu = arpuNew;
            // 缓存更新时间
            lastUpdateDate = dateFormat.format(System.currentTimeMillis());
            // 更新最新的计数 和 ARPU
            String cacheJson = CachedStats.toJsonString(showCount,
                    totalEcpm.toString(), arpu.toString(), lastUpdateDate);
            // 更新缓存
            store.putString(statsKey, cacheJson);
        } finally {
            rwLock.writeLock().unlock();
        }

    }

    // 调试日志，不输出
    private static void log(String message) {
    }

    public final boolean isTodayDate(String date) {
        if (TextUtils.isEmpty(date)) {

            return false;
        }
        return date.equals(dateFormat.format(System.currentTimeMillis()));
    }

    public final BigDecimal findPrice(int adType, String source, String placeID, boolean autoFetch) {
        if (autoFetch && priceMap.isEmpty() && defaultPriceMap.isEmpty()) {
            refreshConfig();
            return null;
        }
        if (lastResetTime != -1
                // 不是同一天
                && !TimeCompat.isSameDay(lastResetTime, System.currentTimeMillis())) {
            int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (hourOfDay >= 12) {
                if (hourOfDay > 12) {
                    // 12点后随机更新 确保重置后随机拉取
                    refreshConfig();
                } else {
                    // 达到更新时间
                    int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                    if (currentMinute >= randomOffset) {
                        refreshConfig();
                    }
                }
            }
        }
        if (!priceMap.isEmpty() && priceMap.containsKey(source)) {
            Map<String, String> priceMap = this.priceMap.get(source);
            if (null != priceMap) {
                String price = priceMap.get(placeID);
                if (null != price) {
                    return new BigDecimal(price);
                }
            }
        }
        if (!defaultPriceMap.isEmpty() && defaultPriceMap.containsKey(adType)) {
            String price = defaultPriceMap.get(adType);
            if (null != price) {
                return new BigDecimal(price);
            }
        }
        return null;

    }

    public interface PriceCallback {
        void onPriceResult(BigDecimal price);
    }

    /**
     * 用于本地缓存用户的真实ECpm/ARPU..等数据
     */
    public static class CachedStats {
        @JSONField(name = "currentAdShowCount")// 今日广告展示次数
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")   // 累计ecpm
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")   // 累计ARPU
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")       // 缓存时间
        public String cacheDayArpu;

        public static String toJsonString(int currentAdShowCount,
                                          String accumulativeEcpm,
                                          String accumulativeArpu,
                                          String cacheDayArpu) {
            CachedStats stats = new CachedStats();
            stats.currentAdShowCount = currentAdShowCount;
            stats.accumulativeEcpm = accumulativeEcpm;
            stats.accumulativeArpu = accumulativeArpu;
            stats.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(stats);
        }
    }

    public static class InstanceHolder {
        //饿汉模式是在类加载时创建的实例，不存在多线程引起的同步问题，也没有锁影响性能（因为不需要synchronized，性能是相对于懒汉的方式设计的）
        public static final CachedAdPriceManager INSTANCE = new CachedAdPriceManager();

        public static CachedAdPriceManager get2() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return INSTANCE;
        }
    }
}
