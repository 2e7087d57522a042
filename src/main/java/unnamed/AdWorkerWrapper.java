package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public class AdWorkerWrapper extends BaseAdWorker2 {

    public AdWorkerWrapper(final Context pContext, final AdSource pAdSource, final PositionConfigBean.PositionConfigItem pAdPosition, final IAdListener pAdListener, final AdWorkerParams pAdWorkerParams, final String pAdSourceId) {
        super(pContext, pAdSource, pAdPosition, pAdListener, pAdWorkerParams, pAdSourceId);

    }
}
