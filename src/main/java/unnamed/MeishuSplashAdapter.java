package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class MeishuSplashAdapter extends BaseAdWorker2 {

    public SplashAdLoader splashLoader;
    public ISplashAd splashAd;

    public MeishuSplashAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams adWorkerParams, String sdkSupplier) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, sdkSupplier);
    }

    @Override
    public void loadAfterInit() {
        if (!canLoad()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        SplashAdListener splashAdListener = new SplashAdListener() {
            @Override
            public void onAdError() {
                loadNext();
                String errorLog = String.format(StringDecryptor.decrypt(""), errorCode, errorMessage);
                loadFailStat(errorCode, errorLog);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdPresent(ISplashAd ad) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdReady(ISplashAd ad) {
                splashAd = ad;
                splashAd.setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
                Double eCPM = Double.valueOf(TextUtils.isEmpty(splashLoader.eCPM()) ? StringDecryptor.decrypt("") : splashLoader
                        .eCPM());
                if (eCPM > 0) {
                    setCurADSourceEcpmPrice(eCPM / 100d);
                }
                if (splashAd.getData() != null) {
                    try {
                        statisticsAdBean.setAderIds(splashAd.getData().getAderId());
                    } catch (Throwable e) {
                    }
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdLoaded(ISplashAd splashAd) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdRenderFail(String msg, int code) {
                reportError(code, msg);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                errorCode = adPlatformError.getCode();
                errorMessage = adPlatformError.getMessage();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdSkip(ISplashAd splashAd) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdTimeOver(ISplashAd splashAd) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdExposure() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };

        splashLoader = new SplashAdLoader(context, positionId, splashAdListener, 3000);
        splashLoader.loadAdOnly();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashLoader != null) {
            splashLoader.destroy();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void doShow(Activity act) {
        if (splashAd != null) {
            splashAd.showAd(params.getBannerContainer());
        } else {
            reportError(-1, StringDecryptor.decrypt(""));
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public AdSourceType getAdSourceType() {
        for (int i = 0; i < 10; i++) {}
        return AdSourceType.SPLASH;
    }

}
