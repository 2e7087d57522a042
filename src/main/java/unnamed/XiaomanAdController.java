/*
 * Drives one AdWorker ad slot and relays each ad callback to a CampaignFragment, tagged with the
 * requestId taken from the page's script parameters. In interstitial mode, which the two-argument
 * constructor selects, the ad loads at construction and again after each close. showAd then either
 * shows a loaded ad, reports a failed load and retries, or marks the show as pending for
 * onAdLoaded to perform. In the other mode, showAd starts a load itself, and onAdLoaded reports
 * the load and shows the ad. destroy releases the worker and drops the activity and fragment,
 * after which callbacks forward nothing.
 */
package unnamed;

import android.app.Activity;

import com.bx.xmsdk.CampaignFragment;
import com.google.gson.Gson;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.xiaoman.scene.XiaomanParam;

/**
 * 将广告sdk的回调转发给小满活动页
 */
public final class XiaomanAdController extends SimpleAdListener {

    /**
     * Activity from the latest showAd call, used when a pending show runs from onAdLoaded.
     */
    public Activity      activity;
    public CampaignFragment campaignFragment;
    public AdWorker      adWorker;
    public String        requestId;
    /**
     * Set when a show is requested before the ad is ready; cleared once the ad is actually shown.
     */
    public boolean       pendingShow;
    /**
     * adLoaded and adFailed record the latest load outcome, and loadAd resets both.
     */
    public boolean       adLoaded;
    public boolean       adFailed;

    // 为 true 时创建后立即加载，并在关闭后重新加载
    public final boolean interstitial;

    /**
     * Defaults to interstitial mode, so the ad starts loading immediately.
     */
    public XiaomanAdController(String codeId, CampaignFragment campaignFragment) {
        this(codeId,campaignFragment,true);
    }
    public XiaomanAdController(String codeId, CampaignFragment campaignFragment, boolean interstitial) {
        this.campaignFragment = campaignFragment;
        this.interstitial = interstitial;
        SceneAdRequest sceneAdRequest = new SceneAdRequest(codeId);
        // The worker is built with the application from AdConfigManager and reports every event
        // back to this object.
        adWorker = new AdWorker(AdConfigManager.getApplication(), sceneAdRequest);
        adWorker.setListener(this);
        if (interstitial){
            loadAd();
        }
    }

    /**
     * 从 JSON 参数中解析 requestId，解析结果为空时直接使用原字符串
     * @param scriptParams JSON 参数
     */
    public void parseRequestId(String scriptParams){

        // Gson yields null for null or empty input; in that case the raw string is kept as the
        // requestId.
        XiaomanParam xiaoManParam = new Gson().fromJson(scriptParams, XiaomanParam.class);
        if (xiaoManParam != null) {
            requestId = xiaoManParam.requestId;
        } else {
            requestId = scriptParams;
        }
    }

	/**
	 * Does nothing after destroy; otherwise it clears the previous outcome before asking the
	 * worker for a new ad.
	 */
	public void loadAd(){
		if (adWorker == null) {
			return;
		}
        adLoaded = false;
        adFailed = false;
		adWorker.load();
        ContentLog.developD("scene_xiaoman","视频加载");
	}

    /**
     * Nulling the worker makes loadAd return at once and isRewardVideo return false afterwards.
     */
    public void destroy() {
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
        activity = null;
        campaignFragment = null;
    }

    @Override
    public void onAdClicked() {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdClicked");
        if (campaignFragment != null) {
            campaignFragment.setVideoClickComplete(requestId);
            ContentLog.developD("scene_xiaoman","点击回调给小满");
        }
    }

    @Override
    public void onAdClosed() {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdClosed");
        if (campaignFragment != null) {
            campaignFragment.setVideoClose(requestId);
            ContentLog.developD("scene_xiaoman","关闭回调给小满");
            // For reward videos, a close is also reported as a skip, which is why onSkippedVideo
            // returns early for them.
            if (isRewardVideo()) {
                // 激励视频关闭时，同时回调跳过
                campaignFragment.setVideoSkip(requestId);
                ContentLog.developD("scene_xiaoman","跳过回调给小满");
            }
        }
        // Interstitial mode reloads right after each close, so the next showAd can show at once.
        if (interstitial) {
            loadAd();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdFailed" + msg);
        if (campaignFragment != null) {
            campaignFragment.setVideoError(requestId, -1, msg);
            ContentLog.developD("scene_xiaoman","失败回调给小满");
        }
        adFailed = true;
    }

    @Override
    public void onAdLoaded() {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdLoaded");
        // Only the non-interstitial mode reports the load here; interstitial mode reports it in
        // showAd just before showing.
        if (campaignFragment != null && !interstitial) {
            campaignFragment.setVideoLoad(requestId);
            ContentLog.developD("scene_xiaoman","插屏加载回调给小满");
        }
        adLoaded = true;
        // A show requested before the load finished is carried out now, once, provided an activity
        // is known.
        if (pendingShow && adWorker != null && activity != null) {
            adWorker.show(activity);
            pendingShow = false;
        }
    }

    @Override
    public void onAdShowFailed() {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdShowFailed");
        if (campaignFragment != null) {
            campaignFragment.setVideoError(requestId, -1, "播放失败");
            ContentLog.developD("scene_xiaoman","失败回调给小满");
        }
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdShowFailed" + errorInfo.getMessage());
        if (campaignFragment != null) {
            campaignFragment.setVideoError(requestId, errorInfo.getCode(), errorInfo.getMessage());
            ContentLog.developD("scene_xiaoman","失败回调给小满");
        }
    }



    @Override
    public void onAdShowed() {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onAdShowed");
        if (campaignFragment != null) {
            campaignFragment.setVideoExposeComplete(requestId);
            ContentLog.developD("scene_xiaoman","展示回调给小满");
        }
    }

    @Override
    public void onSkippedVideo() {
        ContentLog.d("scene_xiaoman","SimpleAdListener#onSkippedVideo");
        // 激励视频的跳过已在关闭时回调
        if (isRewardVideo()){
            return;
        }
        if (campaignFragment != null) {
            campaignFragment.setVideoSkip(requestId);
            ContentLog.developD("scene_xiaoman","跳过回调给小满");
        }
    }

    public void showAd(Activity activity){
        this.activity = activity;
        // In interstitial mode, a loaded ad is shown now, a failed load is reported and retried,
        // and anything still loading is deferred through pendingShow.
        if (interstitial){
            if (adWorker != null && adLoaded){
                if (campaignFragment != null) {
                    campaignFragment.setVideoLoad(requestId);
                    ContentLog.developD("scene_xiaoman","视频加载回调给小满");
                }
                adWorker.show(activity);
                pendingShow = false;
            }else if (adWorker != null && adFailed){
                // onAdFailed reports the error to the fragment and sets adFailed, and loadAd then
                // clears it, so each showAd after a failed load reports once and retries.
                onAdFailed("加载失败");
                loadAd();
            }else {
                pendingShow = true;
            }
        }else {
            // Non-interstitial mode always starts a fresh load and relies on onAdLoaded to show
            // the ad.
            pendingShow = true;
            if (adWorker != null) {
                adWorker.load();
            }
            ContentLog.developD("scene_xiaoman","插屏加载");
        }
    }

    /**
     * 判断当前的广告位置是否是激励视频
     * @return 是否是激励视频
     */
    public final boolean isRewardVideo(){
        // Reads the source type from the worker's current ad info; the result is false after
        // destroy or when no info is available.
        AdInfo2 adInfo = adWorker == null ? null : adWorker.getAdInfo();
        return adInfo != null && adInfo.getSourceType() == AdSourceType.REWARD_VIDEO;
    }
}
