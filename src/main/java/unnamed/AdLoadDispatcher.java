package unnamed;

import android.content.Context;
import android.os.Build;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.SceneUtil;

import java.util.ArrayList;
import java.util.Map;

public class AdLoadDispatcher {

    public static AdLoaderBase startLoad(LoadRequest request) {
        String mSessionId = request.sessionId;
        boolean isPreload = request.preloadEnabled;
        Context context = request.context;
        PositionConfigBean positionConfigBean = request.positionConfig;
        AdWorker adWorker = request.worker;
        String requestId = adWorker.getAdPosId();
        IAdListener2 iAdListener = adWorker.getAdListener();
        AdWorkerParams params = adWorker.getParams();
        SceneAdRequest mSceneAdRequest = request.sceneRequest;
        long requestConfigTimeCost = request.requestConfigTimeCost;
        int randomCsjSeqId = SceneUtil.newRandomIdInt();
        String logTag = StringDecryptor.decrypt("") + requestId + StringDecryptor.decrypt("") + randomCsjSeqId;
        String targetCSJPrimeId = null;

        int positionType = positionConfigBean.getAdPositionType();
        GlobalConfigBean.ConfigItem configItem = AdConfigManager2.getInstance().getConfigItem(positionType);
        int defaultRequestInterval = configItem.cacheExpireTime;
        int mWaitTimeout = configItem.waitTimeout;
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfigBean.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfigBean.getAdConfig();

        StratifyAdLoader highPriorityStratifyAdLoader = null;
        PreloadStratifyAdLoader preloadStratifyAdLoader = null;

        for (PositionConfigBean.PositionConfigItem bidConfig : bidConfigs) {
            AdLoader adLoader = AdLoadDispatcher.createAdLoader(mSessionId, context, bidConfig, iAdListener, params, mSceneAdRequest, requestConfigTimeCost, requestId, adWorker, defaultRequestInterval);
            if (adLoader == null) {
                String adPlatform = bidConfig.getAdPlatform();
                String msg = StringDecryptor.decrypt("") + adPlatform;
                String failMsg = adPlatform + StringDecryptor.decrypt("");
                continue;
            }
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            bidConfig.getAdId();
            LoaderEligibilityChecker checker = new LoaderEligibilityChecker();
            if (checker.isDailyLimitReached(bidConfig)) {
                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 1);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;
            } else if (checker.isPositionLimitReached(bidConfig)) {
                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 2);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;

            } else if (checker.isPlatformLimitReached(bidConfig)) {
                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 3);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;
            }

            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            adLoader.setLimitConfig(positionConfigBean);

            boolean supportCalculateECPM = adLoader.isSupportCalculateECPM();
            if (!supportCalculateECPM) {
                continue;
            }
            AdLoaderConfig adLoaderConfig = new AdLoaderConfig();
            adLoaderConfig.setWorker(adWorker);
            adLoaderConfig.setRequestCount(0);
            adLoaderConfig.setAdId(requestId);
            adLoaderConfig.setListener(iAdListener);
            adLoaderConfig.setContext(context);
            adLoaderConfig.setParams(params);
            adLoaderConfig.setPlacementId(positionConfigBean.getStgId());
            adLoaderConfig.setAdType(positionType);
            adLoaderConfig.setSessionId(mSessionId);

            if (isPreload) {

                if (adLoader.isSupportPreLoad()) {
                    if (preloadStratifyAdLoader == null) {
                        preloadStratifyAdLoader = new PreloadStratifyAdLoader(adLoaderConfig);
                        preloadStratifyAdLoader.setWaitTimeout(mWaitTimeout);
                    }
                    preloadStratifyAdLoader.addLoader(adLoader);
                    adLoader.getStatisticsAdBean().setStratifyBestWaiting(preloadStratifyAdLoader.getBestWaitingTime());
                } else {
                    StatisticsReporter.reportWithMessage(adLoader.getStatisticsAdBean(), 508,
                            StringDecryptor.decrypt(""));
                    String adPlatform = bidConfig.getAdPlatform();
                    String msg = StringDecryptor.decrypt("") + adPlatform;
                }

            } else {
                if (highPriorityStratifyAdLoader == null) {
                    highPriorityStratifyAdLoader = new StratifyAdLoader(adLoaderConfig);
                    highPriorityStratifyAdLoader.setWaitTimeout(mWaitTimeout);
                }
                highPriorityStratifyAdLoader.addLoader(adLoader);
                adLoader.getStatisticsAdBean().setStratifyBestWaiting(highPriorityStratifyAdLoader.getBestWaitingTime());

            }
        }
        PreloadStratifyAdLoader highPriorityHead = preloadStratifyAdLoader;
        PriorityChainLoader lastLoader = null;
        PriorityChainLoader head = null;
        int priorityS = -1;
        for (PositionConfigBean.PositionConfigItem adConfig : adConfigs) {
            Double thirdPrice = adConfig.getThirdEcpm();

            if (adWorker.isLocalCacheFlag() && adWorker.getCachePlacementEcpm() != null && thirdPrice != null && adWorker.getCachePlacementEcpm() >= thirdPrice) {
                continue;
            }

            AdLoader adLoader = AdLoadDispatcher.createAdLoader(mSessionId, context, adConfig, iAdListener, params, mSceneAdRequest, requestConfigTimeCost, requestId, adWorker, defaultRequestInterval);

            if (adLoader == null) {
                String msg = StringDecryptor.decrypt("") + adConfig.getAdPlatform();
                continue;
            }
            if (isPreload && !adLoader.isSupportPreLoad()) {
                StatisticsReporter.reportWithMessage(adLoader.getStatisticsAdBean(), 508,
                        StringDecryptor.decrypt(""));
                String adPlatform = adConfig.getAdPlatform();
                String msg = StringDecryptor.decrypt("") + adPlatform;
                continue;
            }


            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            adConfig.getAdId();
            LoaderEligibilityChecker checker = new LoaderEligibilityChecker();
            if (checker.isDailyLimitReached(adConfig)) {
                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 1);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;
            } else if (checker.isPositionLimitReached(adConfig)) {
                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 2);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;

            } else if (checker.isPlatformLimitReached(adConfig)) {
                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 3);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;
            }

            adLoader.setNeedRecordShowCount(false);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            String showCountKey = adConfig.getRecordShowCountKey();

            if (showCountKey == null) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

            }else{
                StringDecryptor.decrypt("");
                String keyMsg = StringDecryptor.decrypt("") + showCountKey;
                int ecpmLimit = positionConfigBean.getEcpmLimit();
                StringDecryptor.decrypt("");
                String ecpmLimitMsg = StringDecryptor.decrypt("") + ecpmLimit;

                if (ecpmLimit == Integer.MAX_VALUE) {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                } else {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");

                    String thirdEcpmMsg = StringDecryptor.decrypt("") + thirdPrice;

                    if (thirdPrice != null) {
                        if (thirdPrice >= ecpmLimit) {
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");

                            int maxShowCount = adConfig.getMaxShowCount();
                            StringDecryptor.decrypt("");
                            String maxShowCountMsg = StringDecryptor.decrypt("") + maxShowCount;

                            int sourceCount = AdCountManager.getInstance().getSourceCount(showCountKey);
                            StringDecryptor.decrypt("");
                            String sourceCountMsg = StringDecryptor.decrypt("") + sourceCount;

                            adLoader.setNeedRecordShowCount(true);
                            if (sourceCount >= maxShowCount) {
                                StatisticsReporter.report(adLoader.getStatisticsAdBean(), 4);
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                continue;
                            }
                        } else {
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                        }
                    } else {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                    }
                }
            }

            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            if (StringDecryptor.decrypt("").equals(adConfig.getAdPlatform())) {
                if (targetCSJPrimeId == null) {
                    targetCSJPrimeId = adConfig.getAdId();
                    String logStr = StringDecryptor.decrypt("") + requestId + StringDecryptor.decrypt("") + randomCsjSeqId + StringDecryptor.decrypt("") + targetCSJPrimeId;

                }
                adLoader.targetCSJPrimeId = targetCSJPrimeId;
                adLoader.randomCsjSeqId = randomCsjSeqId;
            }


            adLoader.setLimitConfig(positionConfigBean);


            int mPriority = adConfig.getPriorityS();
            PriorityChainLoader priorityAdLoader;
            if (priorityS != mPriority) {
                AdLoaderConfig adLoaderConfig = new AdLoaderConfig();
                adLoaderConfig.setWorker(adWorker);
                adLoaderConfig.setRequestCount(mPriority);
                adLoaderConfig.setAdId(requestId);
                adLoaderConfig.setListener(iAdListener);
                adLoaderConfig.setContext(context);
                adLoaderConfig.setParams(params);
                adLoaderConfig.setPlacementId(positionConfigBean.getStgId());
                adLoaderConfig.setSessionId(mSessionId);
                adLoaderConfig.setAdType(positionType);

                if (isPreload) {
                    FallbackAdLoader fallbackAdLoader = new FallbackAdLoader(adLoaderConfig);
                    if (highPriorityHead != null) {
                        fallbackAdLoader.addObserver(highPriorityHead);
                    }
                    fallbackAdLoader.setWaitTimeout(mWaitTimeout);
                    priorityAdLoader = fallbackAdLoader;

                } else {
                    PriorityAdLoader normalAdLoader = new PriorityAdLoader(adLoaderConfig);

                    if (highPriorityStratifyAdLoader != null) {
                        normalAdLoader.addObserver(highPriorityStratifyAdLoader);
                    }
                    normalAdLoader.setWaitTimeout(mWaitTimeout);
                    priorityAdLoader = normalAdLoader;
                }
                if (head == null) {
                    head = priorityAdLoader;
                } else {
                    lastLoader.linkNext(priorityAdLoader);
                }
                priorityS = mPriority;
            } else {
                priorityAdLoader = lastLoader;
            }
            priorityAdLoader.addLoader(adLoader);
            adLoader.getStatisticsAdBean().setStratifyBestWaiting(priorityAdLoader.getBestWaitingTime());
            lastLoader = priorityAdLoader;
        }

        applyCsjIds(highPriorityStratifyAdLoader, highPriorityHead, targetCSJPrimeId, randomCsjSeqId, requestId);


        if (isPreload) {
            if(highPriorityHead != null) {
                if (head != null) {
                    highPriorityHead.attachFallback(head);
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return highPriorityHead;
            }
        } else if (highPriorityStratifyAdLoader != null) {
            if (head != null) {
                highPriorityStratifyAdLoader.attachFallback(head);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return highPriorityStratifyAdLoader;
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return head;
    }


    public static AdLoader createAdLoader(String mSessionId, Context context, PositionConfigBean.PositionConfigItem adConfig, IAdListener2 iAdListener, AdWorkerParams params, SceneAdRequest mSceneAdRequest, long requestConfigTimeCost, String requestId, AdWorker adWorker, int defaultRequestInterval) {
        String platform = adConfig.getAdPlatform();
        AdSource adSource = AdSourceManager.getInstance().getSource(platform);

        if (adSource == null) {
            String logStr = StringDecryptor.decrypt("") + platform;
            UnsupportedAdSource unsupportedAdSource = new UnsupportedAdSource(platform);


            DefaultAdLoader defaultAdCacheStrategy = new DefaultAdLoader(context, unsupportedAdSource, adConfig, iAdListener, params, requestId);
            StatisticsReporter.reportWithMessage(defaultAdCacheStrategy.getStatisticsAdBean(), 501, StringDecryptor.decrypt(""));

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }


        AdLoader adLoader = buildLoader(context, adSource, adConfig, iAdListener, params, requestId);
        adLoader.setSceneAdRequest(mSceneAdRequest);
        adLoader.setRequestConfigTimeCost(requestConfigTimeCost);
        adLoader.setTargetWorker(adWorker, mSessionId);
        adLoader.setSessionId(mSessionId);
        adLoader.setCacheExpireTime(defaultRequestInterval);
        adLoader.getStatisticsAdBean().setSessionId(mSessionId);

        if (adLoader instanceof DefaultAdLoader) {
            StatisticsReporter.reportWithMessage(adLoader.getStatisticsAdBean(), 502, StringDecryptor.decrypt(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adLoader;
    }


    public static AdLoader buildLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adConfig, IAdListener mAdLoadListener, AdWorkerParams params, String posId) {
        AdLoader loader = AdComponentLoaderFactory.createLoader(context, adSource, adConfig, mAdLoadListener, params, posId);
        if (loader != null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return loader;
        }
        loader = AdComponentLoaderFactory.createLoader(context, adSource, adConfig, mAdLoadListener, params, posId);
        if (loader != null) {

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return loader;
        }
        loader = new DefaultAdLoader(context, adSource, adConfig, mAdLoadListener, params, posId);

        for (int i = 0; i < 10; i++) {
        }
        return loader;
    }


    public static void applyCsjIds(StratifyAdLoader highPriorityStratifyAdLoader, AdLoaderManager highPriorityHead, String targetCSJPrimeId, int randomCsjSeqId, String ss) {
        String logStr = StringDecryptor.decrypt("") + ss + StringDecryptor.decrypt("") + randomCsjSeqId + StringDecryptor.decrypt("") + targetCSJPrimeId;
        AdLoader header = null;
        if (highPriorityStratifyAdLoader != null) {
            header = highPriorityStratifyAdLoader.mChain;
        } else if (highPriorityHead != null) {
            header = highPriorityHead.mChain;
        }
        while (header != null) {
            String sSource;
            if (header.getSource() != null) {
                sSource = header.getSource().getSourceType();
            } else {
                sSource = null;
            }
            if (StringDecryptor.decrypt("").equals(sSource)) {
                header.targetCSJPrimeId = targetCSJPrimeId;
                header.randomCsjSeqId = randomCsjSeqId;
            }

            header = header.getNextLoader();
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    public static final class LoadRequest {
        public Context context;
        public PositionConfigBean positionConfig;
        public AdWorker worker;
        public boolean preloadEnabled;
        public String sessionId;
        public SceneAdRequest sceneRequest;
        public long requestConfigTimeCost;
    }

    public static final class LoaderEligibilityChecker {

        public boolean isDailyLimitReached(PositionConfigBean.PositionConfigItem adConfig) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            String adPlatform = adConfig.getAdPlatform();
            if (adPlatform.equals(StringDecryptor.decrypt(""))) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                for (int i = 0; i < 10; i++) {
                }
                return false;
            }
            GlobalConfigBean.AdShowLimit adShowLimit = AdConfigManager2.getInstance().getAdShowLimit();
            if (adShowLimit != null) {
                GlobalConfigBean.AdShowLimit.GlobalLimit sumLimit = adShowLimit.getGlobalLimit();
                if (sumLimit != null) {
                    int max = sumLimit.dailyLimit;
                    if (max > 0) {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");

                        StringDecryptor.decrypt("");

                        String maxMsg = StringDecryptor.decrypt("") + max;
                        int lastResetDayTime = AdCountManager.getInstance().getDefaultSourceCount();
                        int totalNum = AdCountManager.getInstance().getSourceRequestCount(StringDecryptor.decrypt(""));
                        StringDecryptor.decrypt("");
                        String lastResetMsg = StringDecryptor.decrypt("") + lastResetDayTime;
                        StringDecryptor.decrypt("");
                        String totalNumMsg = StringDecryptor.decrypt("") + totalNum;
                        int leftTime = lastResetDayTime - totalNum;
                        StringDecryptor.decrypt("");
                        String leftTimeMsg = StringDecryptor.decrypt("") + leftTime;
                        if (leftTime >= max) {
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            return true;
                        } else {
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                        }
                    } else {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                    }
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        public boolean isPositionLimitReached(PositionConfigBean.PositionConfigItem adConfig) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            String adPlatform = adConfig.getAdPlatform();
            int adPosition = adConfig.getAdPositionType();

            if (adPlatform.equals(StringDecryptor.decrypt(""))) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                for (int i = 0; i < 10; i++) {
                }
                return false;
            }
            GlobalConfigBean.AdShowLimit adShowLimit = AdConfigManager2.getInstance().getAdShowLimit();
            if (adShowLimit == null || adShowLimit.getGlobalLimit() == null) {

                for (int i = 0; i < 10; i++) {
                }
                return false;
            }
            if (adShowLimit.isEnabled()) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                int adCount = AdCountManager.getInstance().getPositionSourceCount(adPosition);

                Map<Integer, Integer> limits = adShowLimit.getPositionLimits();

                if (!limits.containsKey(adPosition)) {
                    StringDecryptor.decrypt("");
                    String noLimitMsg = StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("");
                } else {
                    Integer limit = limits.get(adPosition);
                    if (limit != null) {
                        StringDecryptor.decrypt("");
                        String limitMsg = StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + limit;
                        StringDecryptor.decrypt("");
                        String countMsg = StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + adCount;
                        if (limit > 0) {
                            if (adCount >= limit) {
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                return true;
                            } else {
                                StringDecryptor.decrypt("");
                                String notReachedMsg = StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("");
                            }
                        }
                    }
                }
            } else {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }

            for (int i = 0; i < 10; i++) {
            }
            return false;
        }

        public boolean isPlatformLimitReached(PositionConfigBean.PositionConfigItem adConfig) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            String platform = adConfig.getAdPlatform();
            GlobalConfigBean.AdShowLimit adShowLimit = AdConfigManager2.getInstance().getAdShowLimit();
            if (adShowLimit != null) {
                GlobalConfigBean.AdShowLimit.GlobalLimit sumLimit = adShowLimit.getGlobalLimit();
                if (sumLimit != null) {
                    int limit = -1;
                    // the platform is matched by its hash first, then by the exact value
                    int platformIndex;
                    switch (platform.hashCode()) {
                        case 67034:
                            if (platform.equals(StringDecryptor.decrypt(""))) {
                                platformIndex = 0;
                                break;
                            }
                            platformIndex = -1;
                            break;
                        case 70423:
                            if (platform.equals(StringDecryptor.decrypt(""))) {
                                platformIndex = 1;
                                break;
                            }
                            platformIndex = -1;
                            break;
                        case 93498907:
                            if (platform.equals(StringDecryptor.decrypt(""))) {
                                platformIndex = 3;
                                break;
                            }
                            platformIndex = -1;
                            break;
                        case 1202078029:
                            if (platform.equals(StringDecryptor.decrypt(""))) {
                                platformIndex = 2;
                                break;
                            }
                            platformIndex = -1;
                            break;
                        default:
                            platformIndex = -1;
                            break;
                    }
                    switch (platformIndex) {
                        case 0: {
                            limit = sumLimit.platformLimit0;
                            break;
                        }
                        case 1: {
                            limit = sumLimit.platformLimit1;
                            break;
                        }
                        case 2: {
                            limit = sumLimit.platformLimit2;
                            break;
                        }
                        case 3: {
                            limit = sumLimit.platformLimit3;
                            break;
                        }
                    }
                    if (limit > 0) {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");

                        StringDecryptor.decrypt("");
                        String limitMsg = StringDecryptor.decrypt("") + platform + StringDecryptor.decrypt("") + limit;
                        int adCount = AdCountManager.getInstance().getSourceRequestCount(platform);
                        StringDecryptor.decrypt("");
                        String countMsg = StringDecryptor.decrypt("") + adCount;

                        if (adCount >= limit) {
                            StringDecryptor.decrypt("");
                            String reachedMsg = StringDecryptor.decrypt("") + platform + StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            StringDecryptor.decrypt("");
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                            return true;
                        } else {
                            StringDecryptor.decrypt("");
                            String notReachedMsg = StringDecryptor.decrypt("") + platform + StringDecryptor.decrypt("");
                        }
                    } else {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                    }
                }
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
    }
}
