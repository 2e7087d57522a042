package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdWorkerWrapper extends BaseAdWorker2 {

    public AdWorkerWrapper(final Context pContext, final AdSource pAdSource, final PositionConfigBean.PositionConfigItem pAdPosition, final IAdListener pAdListener, final AdWorkerParams pAdWorkerParams, final String pAdSourceId) {
        super(pContext, pAdSource, pAdPosition, pAdListener, pAdWorkerParams, pAdSourceId);

    }
}
