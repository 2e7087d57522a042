package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class SigmobSplashLoader extends AbstractAdLoader {
    public SigmobSplashLoader(Context activity, AdSource mediation, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String appKey) {
        super(activity, mediation, positionConfigItem, adListener, adWorkerParams, appKey);
    }
}
