/*
 * Base for ad loaders that need an Activity. After the superclass is built, it finds an Activity
 * for the given context and tags the statistics record with a fixed mediation label and the
 * portion id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public abstract class ActivityAdLoader extends AdLoader {
    public Activity activity;

    public ActivityAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams requestParameters, String portionId) {
        super(context, adSource, positionConfigItem, iAdListener, requestParameters, portionId);
        // The Activity behind the passed context is tried first. When that gives null, the current
        // top Activity is used, and activity can still be null if neither exists.
        activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
        if (statisticsAdBean != null) {
            statisticsAdBean.setMediation("CSJMediation");
            statisticsAdBean.setMediationId(this.portionId);
        }
    }
}
