package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdLoaderFactory6 {
    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item, IAdListener adListener, AdWorkerParams workerParams, String sid) {
        BaseNativeAd adLoader = null;
        String adSrc = adSource != null ? adSource.getSourceType() : "";
        int adType = item != null ? item.getAdType() : -1;
        // string switch on the source type, compared against an encrypted constant
        if (adSrc.hashCode() == 70423 && adSrc.equals(StringDecryptor.decrypt(""))) {
            switch (adType) {
                case 3:
                    adLoader = new AdType3Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 22:
                    adLoader = new AdType22Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 23:
                    adLoader = new AdType23Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 6:
                    adLoader = new AdType6Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 7:
                    adLoader = new AdType7Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 8:
                    adLoader = new AdType8Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 9:
                    adLoader = new AdType9Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 10:
                    adLoader = new AdType10Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 11:
                    adLoader = new AdType11Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 12:
                    adLoader = new AdType12Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                case 13:
                    adLoader = new AdType13Loader(context, adSource, item, adListener, workerParams, sid);
                    break;
                default:
                    break;
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return adLoader;
    }
}
