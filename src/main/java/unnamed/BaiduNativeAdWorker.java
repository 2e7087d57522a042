package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ScreenUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

public class BaiduNativeAdWorker extends PriceAdLoader {

    public final BaiduNativeManager baiduNativeManager;
    public NativeResponse nativeResponse;

    public BaiduNativeAdWorker(Context ctx, AdSource ylhAdSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams adWorkerParams, String adLogTag) {
        super(ctx, ylhAdSource, positionConfigItem, adListener, adWorkerParams, adLogTag);
        baiduNativeManager = new BaiduNativeManager(ctx, this.positionId, true);
    }

    @Override
    public void loadAfterInit() {
        int w = ScreenUtils.getAppScreenWidth();
        int h = (int) (w / 1.7777778F);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth(w)
                .setHeight(h).build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                StringDecryptor.decrypt("");
                if (ads == null || ads.size() == 0) {
                    String msg = StringDecryptor.decrypt("");
                    loadFailStat(msg);
                    loadNext();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                nativeResponse = ads.get(0);
                if (isBidding()) {
                    double price = parsePrice(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }
                nativeAdData = new BaiduNativeAd2(context, nativeResponse, adListener);
                XAdNativeResponse response = (XAdNativeResponse) nativeResponse;
                response.preloadVideoMaterial();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecryptor.decrypt("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecryptor.decrypt("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onLpClosed() {
                StringDecryptor.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                String msg = reason + StringDecryptor.decrypt("") + message;
                StringDecryptor.decrypt("");
                loadFailStat(msg);
                loadNext();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }


            @Override
            public void onNoAd(int reason, String message) {
                String msg = reason + StringDecryptor.decrypt("") + message;
                StringDecryptor.decrypt("");
                loadFailStat(msg);
                loadNext();
                for (int i = 0; i < 10; i++) {}
            }


        });
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void doShow(Activity activity) {
        if (this.params != null && this.params.getBannerContainer() != null) {
            if (nativeAdData != null) {
                nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        if (isBidding() && nativeResponse != null) {
                            String log = StringDecryptor.decrypt("") + BaiduNativeAdWorker.this.getSource().getSourceType()
                                    + StringDecryptor.decrypt("") + positionId
                                    + StringDecryptor.decrypt("") + nativeResponse.getECPMLevel();
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                        for (int i = 0; i < 10; i++) {}
                    }
                });
            }
        } else {
            loadFailStat(StringDecryptor.decrypt(""));
            //加载下层
            loadNext();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        renderNativeView();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void biddingECPMLoss(AdLoader winner) {
        super.biddingECPMLoss(winner);
        if (nativeResponse != null) {
            String lossPrice = getPriceLabel();
            String log = StringDecryptor.decrypt("") + getSource().getSourceType()
                    + StringDecryptor.decrypt("") + positionId
                    + StringDecryptor.decrypt("") + lossPrice;
            nativeResponse.biddingFail(lossPrice);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return supportCalculateECPM;
    }

    @Override
    public boolean isVideo() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }
}
