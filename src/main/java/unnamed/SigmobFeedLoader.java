package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public class SigmobFeedLoader extends BaseNativeAdLoader {

    public SigmobFeedLoader(Context context, AdSource adResource, PositionConfigBean.PositionConfigItem adPosition, IAdListener adListener, AdWorkerParams adParams, String positionTag) {
        super(context, adResource, adPosition, adListener, adParams, positionTag);
    }

}
