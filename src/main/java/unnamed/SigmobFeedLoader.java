package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class SigmobFeedLoader extends AbstractAdLoader {

    public SigmobFeedLoader(Context context, AdSource adResource, PositionConfigBean.PositionConfigItem adPosition, IAdListener adListener, AdWorkerParams adParams, String positionTag) {
        super(context, adResource, adPosition, adListener, adParams, positionTag);
    }

}
