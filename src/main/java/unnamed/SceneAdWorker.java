package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public class SceneAdWorker extends BaseAdLoader {

    public SceneAdWorker(Context context, AdSource adSource,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adWorkerListener,
                           AdWorkerParams adWorkerParams,
                           String posId) {
        super(context, adSource, positionConfigItem, adWorkerListener, adWorkerParams, posId);
    }

}
