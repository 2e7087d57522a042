package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流
 */
public class BaiduFeedAdLoader extends PriceAdLoader {

    public BaiduNativeManager baiduNativeManager;
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSource adSource,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, listener, params, sceneAdId);

        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAfterInit() {
        RequestParameters requestParameters = new RequestParameters.Builder()
                .build();

        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecryptor.decrypt("");

                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecryptor.decrypt(""));
                    loadNext();
                    return;
                }

                nativeResponse = list.get(0);
                if (isBidding()) {
                    double price = parsePrice(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }

                if (nativeResponse.getStyleType() == 37) {//视频
                    StringDecryptor.decrypt("");
                    nativeAdData = new BaiduNativeAd2(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();

                } else {
                    StringDecryptor.decrypt("");
                    nativeAdData = new BaiduNativeAd2(context, nativeResponse, adListener);
                }

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }

            @Override
            public void onNativeFail(int i, String s) {
                String v = i + StringDecryptor.decrypt("") + s;
                String message = StringDecryptor.decrypt("") + v;

                loadFailStat(v);
                loadNext();
            }

            @Override
            public void onNoAd(int i, String s) {
                String v = i + StringDecryptor.decrypt("") + s;
                String message = StringDecryptor.decrypt("") + v;

                loadFailStat(v);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                StringDecryptor.decrypt("");
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecryptor.decrypt("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecryptor.decrypt("");
            }
        });
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    public void doShow(Activity activity) {
        if (nativeAdData != null) {

            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();

                    //上报竞价成功
                    if (BaiduFeedAdLoader.this.isBidding() && getNativeResponse() != null) {
                        String message = StringDecryptor.decrypt("") + BaiduFeedAdLoader.this.getSource().getSourceType()
                                + StringDecryptor.decrypt("") + BaiduFeedAdLoader.this.positionId
                                + StringDecryptor.decrypt("") + getNativeResponse().getECPMLevel();
                        getNativeResponse().biddingSuccess(getNativeResponse().getECPMLevel());
                    }
                }
            });
        }
        adStyle = 2;
        renderNativeView();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void biddingECPMLoss(AdLoader winnerAdLoader) {
        super.biddingECPMLoss(winnerAdLoader);

        if (nativeResponse != null) {
            String channelCode = getPriceLabel();

            String message = StringDecryptor.decrypt("") + getSource().getSourceType()
                    + StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("") + channelCode;

            nativeResponse.biddingFail(channelCode);
        }
    }

    private NativeResponse getNativeResponse() {
        return nativeResponse;
    }
}
