/*
 * Ad worker for splash placements. It reports the SPLASH source type and, when the worker params
 * supply a container, wraps rendering in a SplashStyle bound to that container. It keeps at most
 * one SplashStyle alive: an old one is destroyed when a new one is created and when the worker is
 * destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.SplashStyle;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/**
 * 广告组件的worker-开屏
 */
public class SplashAdWorker extends BaseAdWorker {

    /**
     * The most recent style from wrapperRender; it is destroyed when replaced or when the worker
     * is destroyed.
     */
    public SplashStyle splashStyle;

    public SplashAdWorker(Context ctx, AdSource sourceBean, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String requestId) {
        super(ctx, sourceBean, positionConfigItem, listener, params, requestId);
    }

    @Override 
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }


    @Override 
    public INativeAdRender wrapperRender(INativeAdRender render) {
        // Null params or a null container fall back to the parent's wrapping.
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container == null) {
            return super.wrapperRender(render);
        }
        SplashStyle style = new SplashStyle(application, container);
        // Destroys the previous style before replacing it, so repeated calls do not leave an old
        // style attached.
        if (splashStyle != null) {
            splashStyle.destroy();
        }
        splashStyle = style;
        return style;
    }


    @Override 
    public void destroy() {
        super.destroy();
        if (splashStyle != null) {
            splashStyle.destroy();
            // Clearing the field keeps a second destroy call from destroying the same style again.
            splashStyle = null;
        }
    }
}
