package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;


/**
 * description ： 广告加载器基础类
 */
public abstract class BaseAdWorker2 extends AdLoader {
    public BaseAdWorker2(Context context, AdSource ad, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerLoadListener, AdWorkerParams params, String positionId) {
        super(context, ad, positionConfigItem, adWorkerLoadListener, params, positionId);
        new NoopAdListener();
    }

    public class NoopAdListener extends SimpleAdListener {
    }

}
