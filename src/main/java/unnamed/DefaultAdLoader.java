/*
 * A loader that adds nothing to AbstractAdLoader. It passes every constructor argument straight to
 * the base class, so it keeps all of the base class's behaviour unchanged.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class DefaultAdLoader extends AbstractAdLoader {

    public DefaultAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem config, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, config, adListener, adWorkerParams, requestId);
    }
}
