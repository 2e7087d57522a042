package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 穿山甲信息流广告加载器
 */
public class ByteDanceNativeAdLoader extends BaseAdWorker {

    public TTNativeAd nativeAd;

    public ByteDanceNativeAdLoader(Context context, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String logTag) {
        super(context, adConfig, positionConfigItem, adListener, adWorkerParams, logTag);
    }

    @Override
    public void loadAd() {
        TTAdNative ttAdNative = getTTAdNative();

        ttAdNative.loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                loadNext();

                loadFailStat(errorCode + StringDecryptor.decrypt("") + message);

            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadNext();

                    loadFailStat(StringDecryptor.decrypt(""));
                    return;
                }
                nativeAd = ads.get(0);

                handleMediaExtraInfo(nativeAd.getMediaExtraInfo());

                nativeAdData = new ByteDanceNativeAdData(nativeAd, adListener, ByteDanceNativeAdLoader.this);

                StringDecryptor.decrypt("");

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeInteraction(activity);
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getExtraInfoJson();
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()//
                .setCodeId(positionId)//
                .setSupportDeepLink(true)//
                .setImageAcceptedSize(600, 257)//
                .setNativeAdType(2)//
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        fillSlotBuilder(builder);
        return builder.build();
    }

    /**
     * 获取竞价信息 EXT 扩展字段
     */
    public JSONObject getExtraInfoJson() throws Throwable {
        Field obj = nativeAd.getClass().getSuperclass().getDeclaredField(StringDecryptor.decrypt(""));
        obj.setAccessible(true);
        Object aDNativeObject = obj.get(nativeAd);

        Method method = aDNativeObject.getClass().getDeclaredMethod(StringDecryptor.decrypt(""));
        JSONObject object = (JSONObject) method.invoke(aDNativeObject);
        return object;
    }

    @Override
    public String getBiddingToken2() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
    }

}
