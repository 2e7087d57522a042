package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class ModuleAdWorker extends ActivityAdLoader {

    public ModuleAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionTag) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, positionTag);

        positionConfigItem.isUseModule();
    }

}
