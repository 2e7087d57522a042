package unnamed;

import com.cyvaza.gamesdk.activity.H5GameActivity;
import com.cyvaza.sdk.H5GameController;

/**
 * H5 游戏广告播放器
 */
public class H5AdPlayer {
    public final H5GameActivity activity;
    public final AdPlayConfig adManager;
    public int adType;
    public String placementId;
    public RewardAdHolder adView;
    public final H5GameController gameController;
    
    public H5AdPlayer(H5GameActivity activity, H5GameController gameController, AdPlayConfig adManager, int adType, String placementId) {
        this.activity = activity;
        this.gameController = gameController;
        this.adManager = adManager;
        this.adType = adType;
        this.placementId = placementId;
    }
    
    public void play() {
        if (adView != null) {
            Logger.logDebug("H5GameSdk", "广告已经在播放，请不要重复请求！");
            return;
        }
        adView = new RewardAdHolder(activity, this);
        int orientation = activity.getRequestedOrientation() == 0 ? 2 : 1;
        Logger.logWarn("H5GameSdk", "开始播放广告，类型：{}, 屏幕：{}", adType, orientation);
        adManager.getAdInstance().showAd(adType, orientation, adView);
    }
    
    public void onPlaySuccess() {
        Logger.logDebug("H5GameSdk", "播放成功！");
        gameController.notifyGameEvent(placementId, 10003, null);
    }
    
    public void onPlayFailed(String message) {
        Logger.logDebug("H5GameSdk", "播放失败({})！", message);
        gameController.notifyGameEvent(placementId, -1, message);
    }
}
