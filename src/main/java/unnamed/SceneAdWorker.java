package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class SceneAdWorker extends AbstractAdLoader {

    public SceneAdWorker(Context context, AdSource adSource,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adWorkerListener,
                           AdWorkerParams adWorkerParams,
                           String posId) {
        super(context, adSource, positionConfigItem, adWorkerListener, adWorkerParams, posId);
    }

}
