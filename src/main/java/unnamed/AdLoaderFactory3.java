/*
 * Picks and builds the concrete ad loader for an ad source and a position config. Only a source
 * whose type equals one fixed decrypted name is handled. For that source, the config's ad type
 * selects one of eight loader classes. Every other combination yields null.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 类描述：AdLoader加载类工厂，创建AdLoader
 */
public class AdLoaderFactory3 {
    /**
     * Null adSource or config do not throw: they become "" and -1, which match nothing, so the
     * result is null.
     */
    public static AdLoader createAdLoader(Context context, AdSource adSource,
                                          PositionConfigBean.PositionConfigItem config,
                                          IAdListener adListener,
                                          AdWorkerParams adWorkerParams, String requestId) {
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = config != null ? config.getAdType() : -1;
        SourceAdLoader adLoader = null;
        // Any other source type returns null, whatever the ad type is.
        if (sourceType.equals(StringDecryptor.decrypt("mmLfpayC5UK5otOkJoiQrQ=="))) {
            // Ad types 6 and 8, and any value outside 1 to 10 (such as the -1 from a null config),
            // fall to default and leave the loader null. For example, adType 7 gives a
            // Type7AdLoader, while adType 6 gives null.
            switch (adType) {
                case 1:
                    adLoader = new Type1AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 2:
                    adLoader = new Type2AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 3:
                    adLoader = new Type3AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 4:
                    adLoader = new Type4AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 5:
                    adLoader = new Type5AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 7:
                    adLoader = new Type7AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 9:
                    adLoader = new Type9AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                case 10:
                    adLoader = new Type10AdLoader(context, adSource, config, adListener, adWorkerParams, requestId);
                    break;
                default:
                    break;
            }
        }
        // Callers must check for null. Each loader receives every argument unchanged, including
        // requestId.
        return adLoader;
    }
}
