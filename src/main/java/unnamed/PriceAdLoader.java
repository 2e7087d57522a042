package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

public abstract class PriceAdLoader extends AdLoader {

    public double price = Double.MIN_VALUE;

    /** 加载到的信息流素材 */
    public NativeAd<?> nativeAdData;

    public PriceAdLoader(Context context, AdSource adSource,
                         PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                         AdWorkerParams adWorkerParams, String traceId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, traceId);
    }

    // -1 marks a missing price, -2 a price that could not be parsed
    public final double parsePrice(@Nullable String price) {
        if (price == null || price.isEmpty()) {
            this.price = -1.0;
            return this.price;
        }
        try {
            this.price = Double.parseDouble(price) / 100;
        } catch (Exception e) {
            this.price = -2.0;
        }
        return this.price;
    }

    public final String getPriceLabel() {
        if (price == -1.0) {
            return StringDecryptor.decrypt("");
        } else if (price == Double.MIN_VALUE) {
            return isBidding() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        } else {
            return StringDecryptor.decrypt("");
        }
    }

    public void notifyShowFailed(int errorCode, String errorMsg) {
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, errorMsg));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    /** 把素材放进广告容器，交给平台登记曝光和点击 */
    public void renderNativeView() {
        ViewGroup container = params == null ? null : params.getBannerContainer();
        View adView = nativeAdData == null ? null : nativeAdData.getAdvancedView();
        if (container == null || adView == null) {
            notifyShowFailed(-1, StringDecryptor.decrypt(""));
            return;
        }
        container.removeAllViews();
        container.addView(adView);
        nativeAdData.doRegister(container, adView);
    }

    public boolean isVideo() {
        return false;
    }

    public final boolean isBidding() {
        return (this.property == 5);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
