package unnamed;

import android.view.ViewGroup;

/**
 * H5 游戏用到的平台能力：广告、玩家数据与成绩。{@link AdPlayConfig} 按类名创建它的实现。
 */
public interface GameApi {

    /** 播放激励视频，结果交给 holder */
    void showAd(int adType, int orientation, RewardAdHolder holder);

    void showBanner(ViewGroup container, BannerListener listener);

    void requestRewardAd(int adType, RewardListener listener);

    void preloadAd(String gameId, PlayListener listener);

    /** 玩家保存的游戏数据 */
    void fetchUserGameData(String gameId, DataListener listener);

    /** 玩家在该游戏中的 openGameId */
    void fetchPlayerData(String gameId, UserDataListener listener);

    void fetchHighScore(String gameId, HighScoreListener listener);

    void submitScore(String gameId, ScoreBuilder score, ScoreSubmitCallback callback);

    /** 退出游戏时上报玩家数据 */
    void reportGameExit(String gameId, String userGameData, LogoutListener listener);

    interface BannerListener {
        void onSuccess();

        void onFail(String msg);
    }

    interface RewardListener {
        void onResult(boolean success);
    }

    interface PlayListener {
    }

    interface DataListener {
        void onSuccess(String data);

        void onFail(String msg);
    }

    interface UserDataListener {
        void onSuccess(String openGameId);
    }

    interface HighScoreListener {
        void onResult(HighScoreResult result);
    }

    interface ScoreSubmitCallback {
        void onResult(ScoreResult result);
    }

    interface LogoutListener {
        void onResult(boolean success, String msg);
    }

    class HighScoreResult {
        public long score;
        public long rank;

        public long getScore() {
            return score;
        }

        public long getRank() {
            return rank;
        }
    }

    class ScoreBuilder {
        public long score;
        public String openGameId;
        public boolean isFinal;

        public void setScore(long score) {
            this.score = score;
        }

        public void setOpenGameId(String openGameId) {
            this.openGameId = openGameId;
        }

        public void setFinal(boolean isFinal) {
            this.isFinal = isFinal;
        }
    }

    /** 提交成绩的结果，原样传给游戏 */
    class ScoreResult {
        public int code;
        public String msg;
        public long highScore;
        public long rank;
    }
}
