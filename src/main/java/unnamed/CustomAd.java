/*
 * Server calls post the game id and the current user's id through HttpUtils, and pass the answer
 * or the error description to the game's listener. Ad calls go through GameAdHelper. Scores live
 * in one SharedPreferences file keyed by game id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.bx.xmsdk.XMSdk;
import com.cyvaza.sdk.H5GameController;

import java.util.HashMap;

/**
 * bx SDK 给 H5 游戏的平台实现：广告经活动页由接入方播放（{@link GameAdHelper}），
 * 玩家游戏数据存取于活动服务端，成绩与最高分记在本机。
 */
public class CustomAd implements GameApi {

    /**
     * Null when no user is set on the controller, and that null is then sent as consumerId.
     */
    private static String userId() {
        return H5GameController.currentUser == null ? null : H5GameController.currentUser.getUserId();
    }

    /**
     * A finished video is reported through the holder's dispatchCancel, and a failed one through
     * dispatchResult with a failure message.
     */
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
     * The listener hears only when GameAdHelper shows a banner; otherwise nothing is called, and
     * the container is not used either way.
     */
    @Override
    public void showBanner(ViewGroup container, BannerListener listener) {
        if (GameAdHelper.showBanner()) {
            listener.onSuccess();
        }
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
                // The base class's error handling runs before the listener gets the description.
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

    /**
     * A game with no stored score reads as 0.
     */
    @Override
    public void fetchHighScore(String gameId, HighScoreListener listener) {
        HighScoreResult result = new HighScoreResult();
        result.score = scores().getLong(gameId, 0);
        listener.onResult(result);
    }

    @Override
    public void submitScore(String gameId, ScoreBuilder score, ScoreSubmitCallback callback) {
        // Only a better score replaces the stored one: with 120 stored and 90 submitted, 120 is
        // kept and returned.
        long best = Math.max(scores().getLong(gameId, 0), score.score);
        // apply writes to disk in the background, and later reads already see the new value.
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
        // Success passes true with the server data; failure passes false with the error
        // description.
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
