/*
 * Concrete ad loader that passes all six constructor arguments unchanged to AbstractAdLoader and
 * adds no behavior of its own, so it works exactly as that base class does.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class SimpleAdLoader extends AbstractAdLoader {

    public SimpleAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                   IAdListener iAdListener, AdWorkerParams requestParameters, String portionId) {
        super(context, adSource, positionConfigItem, iAdListener, requestParameters, portionId);
    }
}
