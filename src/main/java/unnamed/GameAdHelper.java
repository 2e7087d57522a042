package unnamed;

import com.bx.xmsdk.CampaignFragment;
import com.bx.xmsdk.bean.CyvaZaBean;

import java.util.HashMap;

/**
 * 活动页里启动的 H5 游戏的广告：经活动页（{@link CampaignFragment}）请接入方播放，
 * 活动页收到的视频事件再回到等待中的游戏，并上报游戏合作广告结果。
 */
public class GameAdHelper {
    public static CampaignFragment fragment;
    public static CyvaZaBean gameBean;
    /** 等待结果的游戏激励视频 */
    public static GameApi.RewardListener pendingReward;

    /**
     * 请活动页的接入方播放激励视频；没有活动页或接入方时直接失败
     */
    public static void showRewardVideo(GameApi.RewardListener listener) {
        if (fragment == null || fragment.callback == null || gameBean == null) {
            listener.onResult(false);
            return;
        }
        pendingReward = listener;
        fragment.notifyShowAd(gameBean.placeId, gameBean.callBack);
    }

    public static void report(String placeId, int logType) {
        reportError(placeId, logType, 0, "");
    }

    /**
     * @param logType 12 加载、5 曝光、7 点击、6 关闭、8 跳过、11 出错
     */
    public static void reportError(String placeId, int logType, Integer errorCode, String errorMsg) {
        if (gameBean == null || pendingReward == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("placeId", placeId);
        params.put("gameId", gameBean.gameId);
        params.put("consumerId", gameBean.userId);
        params.put("logType", logType);
        params.put("errorCode", errorCode);
        params.put("errorMsg", errorMsg);
        HttpUtils.doPost(ApiPaths.apiHost, ApiPaths.reportAdvertResultPath, params, null);
        if (logType == 6 || logType == 8 || logType == 11) {
            GameApi.RewardListener listener = pendingReward;
            pendingReward = null;
            // 看完关闭即发奖励；出错或跳过没有
            listener.onResult(logType == 6);
        }
    }
}
