package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;
import java.util.Map;

/**
 * The ByteDance (Pangle) loader base: loads one native ad for its code id and shows it through the render style
 * its subclass picks ({@link #wrapperRender}), or plainly in the ad container.
 */
public abstract class BaseAdWorker extends PriceAdLoader {

    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener listener, AdWorkerParams params, String positionId) {
        super(context, source, positionConfigItem, listener, params, positionId);
    }

    public TTAdNative getTTAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void loadAfterInit() {
        loadAd();
    }

    /** The slot of this loader's code id. */
    public AdSlot getAdPosIdForBidding() {
        return new AdSlot.Builder().setCodeId(positionId).setAdCount(1).build();
    }

    /** The bidding token of the code id, for a bidding request; none unless the subclass asks the platform. */
    public String getBiddingToken3() {
        return null;
    }

    /** Loads one native ad for the code id (subclasses load their own kind). */
    public void loadAd() {
        getTTAdNative().loadNativeAd(getAdPosIdForBidding(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                loadFailStat(code + "-" + message);
                loadNext();
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadFailStat("no ad");
                    loadNext();
                    return;
                }
                handleMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                nativeAdData = new ByteDanceNativeAdData(ads.get(0), adListener, BaseAdWorker.this);
                adListener.onAdLoaded();
            }
        });
    }

    /** The price the platform reports with the ad (cents) is the loader's eCPM. */
    public void handleMediaExtraInfo(Map<String, Object> info) {
        Object price = info == null ? null : info.get("price");
        if (price != null) {
            setCurADSourceEcpmPrice(parsePrice(String.valueOf(price)));
        }
    }

    /** The style the ad is shown in; none: plainly in the ad container. */
    public INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    @Override
    public void doShow(Activity activity) {
        INativeAdRender render = wrapperRender(null);
        if (render == null || nativeAdData == null) {
            renderNativeView();
        } else {
            render.render(nativeAdData);
        }
    }
}
