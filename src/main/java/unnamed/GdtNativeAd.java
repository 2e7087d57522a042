package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends BaseNativeAd {

    public NativeUnifiedADData unifiedAdData;

    public GdtNativeAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
    }

    @Override
    public void loadAd() {

        NativeADUnifiedListener ADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list == null || list.isEmpty()) {
                    loadNext();
                    return;
                }
                unifiedAdData = list.get(0);
                updateECPM(unifiedAdData.getECPM(), unifiedAdData.getECPMLevel());
                nativeAdData = new NativeAdData(unifiedAdData, sceneAdId, getSource().getSourceType(), positionId, adListener);
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                setAdvertiserInfo("", 0, 3);
                String s = StringDecryptor.decrypt("") + adError.getErrorCode()
                        + StringDecryptor.decrypt("") + adError.getErrorMsg();
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecryptor.decrypt("") + adError.getErrorMsg());
            }
        };
        NativeUnifiedAD nativeUnifiedAD;
        if (TextUtils.isEmpty(bidToken)) {
            nativeUnifiedAD = new NativeUnifiedAD(application, positionId, ADUnifiedListener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(application, positionId, ADUnifiedListener, bidToken);
        }
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void doShow(Activity activity) {

        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }
        renderNativeView();
    }


    public void fillStyleAppInfo(NativeAdStyle29 adStyle29) {
        if (unifiedAdData != null) {
            if (unifiedAdData.getAppMiitInfo() != null) {
                adStyle29.setAdAppVersionName(unifiedAdData.getAppMiitInfo().getVersionName());
                adStyle29.setAdAppAuthorName(unifiedAdData.getAppMiitInfo().getAuthorName());
                adStyle29.setAdAppPrivacyAgreement(unifiedAdData.getAppMiitInfo().getPrivacyAgreement());
                adStyle29.setAdAppPermissions(unifiedAdData.getAppMiitInfo().getPermissionsUrl());
            }
        }
    }

    @Override
    public void reportWinNotification() {
        if (unifiedAdData != null) {
            unifiedAdData.sendWinNotification(ecpmPrice);
        }
    }

    @Override
    public void reportLossNotification(String lossReason, int winPrice) {
        if (unifiedAdData != null) {
            String f = StringDecryptor.decrypt("") + getSource().getSourceType()
                    + StringDecryptor.decrypt("") + positionId
                    + StringDecryptor.decrypt("")
                    + lossReason + StringDecryptor.decrypt("") + winPrice;
            unifiedAdData.sendLossNotification(winPrice, 1, lossReason);
        }
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender render) {

        if (render instanceof NativeAdStyle29) {
            fillStyleAppInfo((NativeAdStyle29) render);
        }
        return super.wrapperRender(render);
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        JSONObject adInfo = fetchAdInfoJson();
        return adInfo;
    }

    public JSONObject fetchAdInfoJson() throws Throwable {
        NativeUnifiedADData nativeUnifiedADData2 = unifiedAdData;
        String str = "pH37nJO6rn4w1KWiAnQE4g==";
        Object field = FieldHelp.getField(
                nativeUnifiedADData2,
                nativeUnifiedADData2.getClass(),
                StringDecryptor.decrypt(str));
        Object field2 = FieldHelp.getField(
                field,
                field.getClass(),
                StringDecryptor.decrypt(""));
        JSONObject field3 = (JSONObject) FieldHelp.getField(field2, field2.getClass().getSuperclass(), StringDecryptor.decrypt(""));
        return field3;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (unifiedAdData != null) {
            unifiedAdData.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unifiedAdData != null) {
            unifiedAdData.destroy();
        }
    }

    //是否支持计算ECPM
    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    //是否支持缓存
    @Override
    public boolean isSupportCache() {
        return true;
    }
}
