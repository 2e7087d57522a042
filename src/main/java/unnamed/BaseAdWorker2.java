package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;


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
