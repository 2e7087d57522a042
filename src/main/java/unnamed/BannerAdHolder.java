/*
 * Wraps one banner ad request for a given container. The constructor creates an ad worker only
 * when the container's context resolves to an activity. The worker's callbacks show the ad once it
 * loads, capture the container's newest child as the banner view once shown, and pass close events
 * to the listener. Callers load through refresh and release everything with destroy.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.content.BannerAdManager;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;

public final class BannerAdHolder {
    public AdWorker adWorker;
    public View bannerView;
    public int retryCount;
    public BannerAdManager.OnAdClosedListener listener;

    public BannerAdHolder(ViewGroup container, StringValue value) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        Activity activity = ActivityUtils.getActivityByContext(container.getContext());
        // With no activity, adWorker stays null, so refresh never loads and destroy only clears
        // fields.
        if (activity == null) {
            // 不允许使用 application 加载 banner 广告
            return;
        }
        adWorker = new AdWorker(activity, new SceneAdRequest(value.getValue()), params);
        adWorker.setListener(new SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                adWorker.show(activity);
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    // The field is read when the event fires, so a listener set later is still
                    // used, and after destroy nothing is notified.
                    listener.onAdClosed(value);
                }
            }

            @Override
            public void onAdShowed() {
                if (adWorker == null) {
                    return;
                }
                AdWorkerParams updatedParams = adWorker.getParams();
                ViewGroup viewGroup = updatedParams == null ? null : updatedParams.getBannerContainer();
                if (viewGroup != null) {
                    // With an empty container the index is -1, getChildAt returns null, and
                    // refresh keeps retrying.
                    bannerView = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                }
            }
        });
    }

    public void destroy() {
        if (adWorker != null) {
            adWorker.destroy();
            // Nulling the worker lets destroy run twice and stops refresh from loading again.
            adWorker = null;
        }
        bannerView = null;
        listener = null;
    }

    public void refresh() {
        if (bannerView == null) {
            // 还没有拿到广告 View 时重试，超过 5 次后不再处理
            if (retryCount > 5 || adWorker == null) {
                return;
            }
            retryCount++;
            adWorker.load();
        } else {
            // Once a view is captured, refresh only makes it visible and never reloads.
            ViewUtils.show(bannerView);
        }
    }

    public void setListener(BannerAdManager.OnAdClosedListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }
}
