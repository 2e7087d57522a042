package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.banner.BannerAdListener;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/**
 * Banner广告加载器
 *
 */
public class BannerAdWorker extends BaseAdWorker2 {

    public IBannerAd mBannerAd;
    public BannerAdLoader adLoader;

    public BannerAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener, AdWorkerParams adWorkerParams, String positionType) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, positionType);

    }

    @Override
    public void loadAfterInit() {
        if (!canLoadAd()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        BannerAdListener bannerAdListener = new BannerAdListener() {
            public void handleAdLoaded(IBannerAd iBannerAd) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void handleAdReady(IBannerAd iBannerAd) {
                setBannerAd(BannerAdWorker.this, iBannerAd);

                getBannerAd(BannerAdWorker.this).setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (getClickListener(BannerAdWorker.this) != null) {
                            getClickCallback(BannerAdWorker.this).onAdClicked();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });

                // 价格为空时使用默认值
                Double eCPM = Double.valueOf(TextUtils.isEmpty(getAdLoader(BannerAdWorker.this).eCPM())
                        ? StringDecryptor.decrypt("")
                        : getAdLoader(BannerAdWorker.this).eCPM());
                if (eCPM > 0) {
                    reportEcpm(BannerAdWorker.this, eCPM / 100);
                }

                if (getBannerAd(BannerAdWorker.this).getData() != null) {

                    try {
                        getStatisticsBean(BannerAdWorker.this).setAderIds(getBannerAd(BannerAdWorker.this).getData().getAderId());
                    } catch (Throwable e) {

                    }
                }

                if (getLoadListener(BannerAdWorker.this) != null) {
                    getLoadCallback(BannerAdWorker.this).onAdLoaded();
                }

                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdError() {
                loadNextAd(BannerAdWorker.this);
                reportLoadFail(BannerAdWorker.this, errorCode, String.format(StringDecryptor.decrypt(""), errorCode, errorMessage));
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }

            @Override
            public void onAdExposure() {
                if (getExposureListener(BannerAdWorker.this) != null) {
                    getShowListener(BannerAdWorker.this).onAdShowed();
                }

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onAdClosed() {
                if (getCloseListener(BannerAdWorker.this) != null) {
                    getCloseCallback(BannerAdWorker.this).onAdClosed();
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }

            @Override
            public void onAdReady(Object o) {
                handleAdReady((IBannerAd) o);
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdRenderFail(String errorMsg, int errorCode) {
                notifyShowFail(errorCode, errorMsg);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                errorCode = adPlatformError.getCode();
                errorMessage = adPlatformError.getMessage();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            @Override
            public void onAdLoaded(Object o) {
                handleAdLoaded((IBannerAd) o);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }
        };
        adLoader = new BannerAdLoader(context, positionId, bannerAdListener);
        adLoader.loadAd();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (mBannerAd != null && params != null && params.getBannerContainer() != null) {
            ViewGroup adContainer = params.getBannerContainer();
            mBannerAd.setCloseButtonVisible(true);
            int w = adContainer.getMeasuredWidth();
            int h = adContainer.getMeasuredHeight();
            mBannerAd.setWidthAndHeight(w, h);

            adContainer.addView(mBannerAd.getAdView());
        } else {
            notifyShowFail(-1, StringDecryptor.decrypt(""));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adLoader != null) {
            adLoader.destroy();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public static void loadNextAd(BannerAdWorker bannerAdWorker) {
        bannerAdWorker.loadNext();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static StatisticsAdBean getStatisticsBean(BannerAdWorker bannerAdWorker) {
        StatisticsAdBean value = bannerAdWorker.statisticsAdBean;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public static IBannerAd getBannerAd(BannerAdWorker bannerAdWorker) {
        IBannerAd value = bannerAdWorker.mBannerAd;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return value;
    }

    public static void reportLoadFail(BannerAdWorker bannerAdWorker, int errorCode, String errorMessage) {
        bannerAdWorker.loadFailStat(errorCode, errorMessage);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static IAdListener getExposureListener(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public static IAdListener getClickCallback(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public static IAdListener getLoadListener(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static IBannerAd setBannerAd(BannerAdWorker bannerAdWorker, IBannerAd iBannerAd) {
        bannerAdWorker.mBannerAd = iBannerAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return iBannerAd;
    }

    public static IAdListener getCloseListener(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static void reportEcpm(BannerAdWorker bannerAdWorker, Double price) {
        bannerAdWorker.setCurADSourceEcpmPrice(price);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static IAdListener getLoadCallback(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return value;
    }

    public static BannerAdLoader getAdLoader(BannerAdWorker bannerAdWorker) {
        BannerAdLoader value = bannerAdWorker.adLoader;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return value;
    }

    public static IAdListener getShowListener(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return value;
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType value = AdSourceType.BANNER;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return value;
    }

    public static IAdListener getClickListener(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static IAdListener getCloseCallback(BannerAdWorker bannerAdWorker) {
        IAdListener value = bannerAdWorker.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }
}
