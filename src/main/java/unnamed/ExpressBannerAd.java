package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.PxUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class ExpressBannerAd extends BaseAdWrapper {
    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    public int expressHeight = 0;

    public ExpressBannerAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String requestId) {
        super(context, source, positionConfig, adListener, params, requestId);
    }


    @Override
    public void doShow(Activity activity) {
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null
                && params != null && params.getBannerContainer() != null) {
            expressAd.setDownloadListener(new DownloadListenerAdapter(this));
            expressAd.setExpressInteractionListener(expressInteractionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.removeParent(expressAd.getExpressAdView());
                    }

                    //广告被关闭了
                    if (ExpressBannerAd.this.adListener != null) {
                        adListener.onAdClosed();
                    }

                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onCancel() {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }


                }
            });
            params.getBannerContainer().addView(expressAd.getExpressAdView());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        JSONObject object = getMediaExtraObject();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return object;
    }

    public final AdSlot buildAdSlot() {
        int width = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup expressContainerView = params.getBannerContainer();
            int realWidth = expressContainerView.getWidth() - expressContainerView.getPaddingLeft()
                    - expressContainerView.getPaddingRight();
            if (realWidth > 0) {
                //像素转 dp单位
                width = PxUtils.px2dip(realWidth);
            }
        }

        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, expressHeight)
                .setImageAcceptedSize(640, 320);

        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        configureAdSlot(builder);
        AdSlot adSlot = builder.build();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adSlot;
    }

    @Override
    public String getBiddingToken4() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();

        getAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String msg = code + StringDecryptor.decrypt("") +
                        message;
                loadFailStat(msg);
                loadNext();

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    loadFailStat("ad list is empty");
                    loadNext();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                expressAd = list.get(0);
                handleMediaExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new DownloadListenerAdapter(ExpressBannerAd.this));
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        String tag = AD_LOG_TAG;
                        StringDecryptor.decrypt("");

                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        mIsClick = false;
                        mIsNotifyShowEvent = false;

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        String tag = AD_LOG_TAG;
                        StringDecryptor.decrypt("");

                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }


                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }

                        String tag = AD_LOG_TAG;
                        StringDecryptor.decrypt("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        loadNext();


                        String tag = AD_LOG_TAG;
                        StringDecryptor.decrypt("");

                        for (int i = 0; i < 10; i++) {}
                    }
                };


                expressAd.setExpressInteractionListener(expressInteractionListener);
                expressAd.render();

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }
        });

        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public JSONObject getMediaExtraObject() throws Throwable {
        Field nativeField = expressAd.getClass().getDeclaredField(StringDecryptor.decrypt(""));
        nativeField.setAccessible(true);
        Object nativeAdObject = nativeField.get(expressAd);
        Method m = nativeAdObject.getClass().getDeclaredMethod(StringDecryptor.decrypt(""));
        Object object = m.invoke(nativeAdObject);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return (JSONObject) object;
    }
}
