package unnamed;

import android.content.Context;
import android.os.Build;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * @description 广告加载器工厂
 */
public class AdLoaderFactory4 {

    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {

        AdLoader adLoader = null;
        String sourceStr = "";
        int sourceType = -1;
        if (adSource != null) {
            sourceStr = adSource.getSourceType();
        }
        if (positionConfigItem != null) {
            sourceType = positionConfigItem.getAdType();
        }

        switch (sourceStr) {
            case "Mustang":
                switch (sourceType) {
                    case 1:
                        adLoader = new MustangInteractionLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
                        break;
                    case 2:
                        adLoader = new MustangVideoLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
                        break;
                    case 3:
                        adLoader = new MustangFullScreenVideoLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
                        break;
                    case 4:
                        adLoader = new DefaultAdLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
                        break;
                    case 5:
                        adLoader = new SimpleAdLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
                        break;
                    case 6:
                        adLoader = new MustangBannerLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        if (android.os.Build.BRAND.equals("noah")&& System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return adLoader;
    }
}
