package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdLoaderFactory2 {


    /**
     * 生成广告源加载器
     */
    public static AdLoader createLoader(
            Context context,
            AdSource source,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener listener,
            AdWorkerParams params,
            String cacheKey) {

        String type = "";
        int adType = -1;
        if (source != null) {
            type = source.getSourceType();
        }
        if (null != positionConfigItem) {
            adType = positionConfigItem.getAdType();
        }

        BaseNativeAdLoader adLoader = null;
        switch (type) {
            case "Sigmob": {
                if (adType == 1) {
                    adLoader = new SceneAdLoader(context, source, positionConfigItem, listener, params, cacheKey);
                } else if (adType == 2) {
                    adLoader = new SceneAdWorkerB(context, source, positionConfigItem, listener, params, cacheKey);
                } else if (adType == 3) {
                    adLoader = new SigmobFeedLoader(context, source, positionConfigItem, listener, params, cacheKey);
                } else if (adType == 4) {
                    adLoader = new SigmobSplashLoader(context, source, positionConfigItem, listener, params, cacheKey);
                }
                break;
            }


            default:
                break;
        }

        return adLoader;
    }
}
