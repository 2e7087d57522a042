package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdLoaderFactory5 {
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams,String appKey) {
        String sourceType = adSource!=null? adSource.getSourceType() : "";
        int adType = positionConfigItem!=null? positionConfigItem.getAdType() : -1;
        AdLoader adLoader = null;
        if (sourceType.equals(StringDecryptor.decrypt(""))) {
            switch (adType) {
                case 1:
                    adLoader = new RewardAdLoader(context, adSource, positionConfigItem, iAdListener, adWorkerParams, appKey);
                    break;
                default:
                    break;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adLoader;
    }
}
