package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class SceneAdWorkerA extends AbstractAdLoader {

    /**
     * @param context       上下文
     * @param source        广告源
     * @param adConfigBean  广告位配置
     * @param callback      回调
     * @param workerParams  广告其他参数
     */
    public SceneAdWorkerA(Context context, AdSource source, PositionConfigBean.PositionConfigItem adConfigBean, IAdListener callback, AdWorkerParams workerParams, String debugTAG) {
        super(context, source, adConfigBean, callback, workerParams, debugTAG);
    }
}
