package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Adds no behaviour of its own. The constructor passes every argument straight to BaseAdLoader.
 */
public class SimpleAdLoader extends BaseAdLoader {

    public SimpleAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                   IAdListener iAdListener, AdWorkerParams requestParameters, String portionId) {
        super(context, adSource, positionConfigItem, iAdListener, requestParameters, portionId);
    }
}
