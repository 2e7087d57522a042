/*
 * Exposes the H5 game page's native calls to JavaScript. Each call arrives on a WebView background
 * thread, is reposted to the Activity's UI thread, and is forwarded with its arguments unchanged
 * to H5GameController. The callback arguments are JS function names that the controller uses to
 * send results back, so the bridge methods themselves return nothing to the page.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.cyvaza.sdk.BannerConfig;
import com.cyvaza.sdk.H5GameController;
import com.cyvaza.sdk.Json;

/**
 * H5 游戏调用原生的入口（页面里的 gameBridge_core）。每个调用在主线程交给 {@link H5GameController}，
 * 结果经 callback 名回到游戏。
 */
public class JsBridge {
    public final Activity activity;
    public final H5GameController controller;

    public JsBridge(Activity activity, H5GameController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    private void onUi(Runnable r) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise queues
        // it, so calls keep the order in which the page made them.
        activity.runOnUiThread(r);
    }

    /** 开局，回调得到本轮成绩的 token */
    @JavascriptInterface
    public void startGame(final String callback) {
        onUi(() -> controller.confirmGameStart(callback));
    }

    @JavascriptInterface
    public void submitScore(final String callback, final long score, final boolean isFinal) {
        onUi(() -> controller.submitScore(callback, score, isFinal));
    }

    @JavascriptInterface
    public void getHighScore(final String callback) {
        onUi(() -> controller.loadHighScore(callback));
    }

    @JavascriptInterface
    public void getUserGameData(final String callback) {
        onUi(() -> controller.loadUserGameData(callback));
    }

    @JavascriptInterface
    public void exitGame(final String userGameData) {
        // exitGame carries the user's game data instead of a callback name, so nothing is sent
        // back to the page for this call.
        onUi(() -> controller.reportGameExit(userGameData));
    }

    @JavascriptInterface
    public void playVideoAd(final String callback, final int adType) {
        onUi(() -> controller.playVideoAd(callback, adType));
    }

    @JavascriptInterface
    public void loadRewardAd(final String callback, final int adType) {
        onUi(() -> controller.loadRewardAd(callback, adType));
    }

    @JavascriptInterface
    public void preloadAd() {
        onUi(controller::preloadAd);
    }

    /** config 为 {"x":"0|0.5|1","y":"0|0.5|1"} */
    @JavascriptInterface
    public void showBanner(final String callback, final String config) {
        // The config text is parsed inside the posted task, so parsing happens on the UI thread
        // rather than on the bridge thread.
        onUi(() -> controller.showBanner(callback, Json.fromJson(config, BannerConfig.class)));
    }

    @JavascriptInterface
    public void hideBanner() {
        onUi(controller::hideBanner);
    }

    @JavascriptInterface
    public void refresh() {
        onUi(controller::refreshGame);
    }
}
