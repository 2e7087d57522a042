package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.bx.xmsdk.XMSdk;
import com.cyvaza.sdk.H5GameController;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;

/**
 * bx SDK 给 H5 游戏的平台实现：激励视频经活动页由接入方播放（{@link GameAdHelper}），banner 由广告 SDK 加载，
 * 玩家游戏数据存取于活动服务端，成绩与最高分记在本机。
 */
public class CustomAd implements GameApi {

    private static String userId() {
        return H5GameController.currentUser == null ? null : H5GameController.currentUser.getUserId();
    }

    @Override
    public void showAd(int adType, int orientation, final RewardAdHolder holder) {
        GameAdHelper.showRewardVideo(success -> {
            if (success) {
                holder.dispatchCancel();
            } else {
                holder.dispatchResult("广告播放失败");
            }
        });
    }

    /**
     * 经广告 SDK 把游戏的 banner 广告位（启动游戏的活动参数里的 placeId）加载进容器，加载完即展示；
     * 展示了才回成功，加载或展示失败回失败
     */
    @Override
    public void showBanner(ViewGroup container, final BannerListener listener) {
        final Activity activity = ActivityUtils.getActivityByContext(container.getContext());
        if (activity == null || GameAdHelper.gameBean == null) {
            listener.onFail("没有可用的banner广告位");
            return;
        }
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        final AdWorker[] banner = new AdWorker[1];
        banner[0] = new AdWorker(activity, new SceneAdRequest(GameAdHelper.gameBean.placeId), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                banner[0].show(activity);
            }

            @Override
            public void onAdShowed() {
                listener.onSuccess();
            }

            @Override
            public void onAdFailed(String msg) {
                listener.onFail(msg);
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                listener.onFail(errorInfo.getMessage());
            }
        });
        banner[0].load();
    }

    @Override
    public void requestRewardAd(int adType, RewardListener listener) {
        GameAdHelper.showRewardVideo(listener);
    }

    @Override
    public void preloadAd(String gameId, PlayListener listener) {
        // 视频由接入方在播放时加载，这里没有可预加载的
    }

    @Override
    public void fetchUserGameData(String gameId, final DataListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("consumerId", userId());
        HttpUtils.doPost(ApiPaths.apiHost, ApiPaths.getUserGameDataPath, params, new ResponseCallback2() {
            @Override
            public void onSuccessData(String data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(String code, String desc) {
                super.onError(code, desc);
                listener.onFail(desc);
            }
        });
    }

    @Override
    public void fetchPlayerData(String gameId, UserDataListener listener) {
        // 成绩以活动平台的用户 ID 记名
        listener.onSuccess(userId());
    }

    private static SharedPreferences scores() {
        return XMSdk.getAppContext().getSharedPreferences("h5_game_scores", Context.MODE_PRIVATE);
    }

    @Override
    public void fetchHighScore(String gameId, HighScoreListener listener) {
        HighScoreResult result = new HighScoreResult();
        result.score = scores().getLong(gameId, 0);
        listener.onResult(result);
    }

    @Override
    public void submitScore(String gameId, ScoreBuilder score, ScoreSubmitCallback callback) {
        long best = Math.max(scores().getLong(gameId, 0), score.score);
        scores().edit().putLong(gameId, best).apply();
        ScoreResult result = new ScoreResult();
        result.highScore = best;
        callback.onResult(result);
    }

    @Override
    public void reportGameExit(String gameId, String userGameData, final LogoutListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("consumerId", userId());
        params.put("gameData", userGameData);
        HttpUtils.doPost(ApiPaths.apiHost, ApiPaths.updateUserGameDataPath, params, new ResponseCallback2() {
            @Override
            public void onSuccessData(String data) {
                listener.onResult(true, data);
            }

            @Override
            public void onError(String code, String desc) {
                super.onError(code, desc);
                listener.onResult(false, desc);
            }
        });
    }
}
