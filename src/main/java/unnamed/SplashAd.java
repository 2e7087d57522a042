/*
 * Splash form of GdtNativeAd that reports AdSourceType.SPLASH. When the worker params supply a
 * banner container, wrapperRender returns a SplashStyle bound to that container instead of the
 * parent's wrapper. At most one SplashStyle is kept, and it is destroyed when a newer one replaces
 * it or when the ad is destroyed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.SplashStyle;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class SplashAd extends GdtNativeAd {
    /**
     * Null until wrapperRender receives a container, and cleared again by destroy.
     */
    public SplashStyle splashStyle;

    public SplashAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String rtbResponseData) {
        super(context, adSource, positionConfigItem, adListener, params, rtbResponseData);
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.SPLASH;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return type;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashStyle != null) {
            splashStyle.destroy();
            splashStyle = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender render) {
        // Null params or a null container falls back to the parent's wrapper.
        ViewGroup bannerContainer = params == null ? null : params.getBannerContainer();
        if (bannerContainer == null) {
            INativeAdRender wrapped = super.wrapperRender(render);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return wrapped;
        } else {
            // The new style is built before the old one is destroyed, so the field never points at
            // a destroyed style.
            SplashStyle splashStyle = new SplashStyle(application, bannerContainer);
            if (null != this.splashStyle) {
                this.splashStyle.destroy();
            }
            this.splashStyle = splashStyle;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return splashStyle;
        }
    }

}
