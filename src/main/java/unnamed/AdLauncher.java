package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Opens the ad of the position a launch payload names ({@link SchemeAdHandler}): the position is loaded
 * and its ad shown over the activity in front as soon as it is loaded.
 */
public class AdLauncher {

    public static void launch(Context context, String adId, int adPosType, SceneAdPath adPath) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityTracker.getCurrentActivity();
        if (activity == null) {
            return;
        }
        AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(adId), null, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                worker[0].show(activity, adPosType);
            }

            @Override
            public void onAdClosed() {
                worker[0].destroy();
            }
        });
        worker[0].load();
    }
}
