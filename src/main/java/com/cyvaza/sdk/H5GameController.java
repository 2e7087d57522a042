/*
 * Runs an H5 game inside a Tencent X5 WebView and connects it to the ad and score layer. The
 * static methods drive the launch path: the gameStarting guard, a device-info upload, fetching
 * player data, and starting H5GameActivity with the game's extras. Each instance belongs to one
 * H5GameActivity, which calls initActivity, setupGameView and release; the instance loads the
 * page, registers a JavaScript bridge and sends results back with sendToJs. Ad, score and banner
 * calls reach GameApi through withGameConfig, which loads the shared AdPlayConfig on first use and
 * skips the action after a toast or error dialog when the SDK is disabled or not initialized. The
 * static fields (sdkEnabled, gameConfig, currentUser, cachedGameData, gameStarting) are shared by
 * every activity in the process.
 */
package com.cyvaza.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.cyvaza.gamesdk.R;
import com.cyvaza.gamesdk.activity.H5GameActivity;
import com.cyvaza.opensdk.AppUserInfo;
import com.cyvaza.opensdk.GameHighScoreBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import unnamed.Logger;
import unnamed.DeviceIdUtils;
import unnamed.PrefsHelper;
import unnamed.EmptyChecker;
import unnamed.ScreenUtils;
import unnamed.RewardResult;
import unnamed.AdPlayConfig;
import unnamed.GameApi;
import unnamed.ViewProvider;
import unnamed.TouchHandler;
import unnamed.H5AdPlayer;
import unnamed.ConfigParser;
import unnamed.JsBridge;
import unnamed.ResultHolder;
import unnamed.Preconditions;
import unnamed.JsEncoder;

public class H5GameController {


    /**
     * 为 false 时表示 SDK 当前不可用
     */
    public static boolean sdkEnabled = true;


    /**
     * In-memory copy of the player's game data, used instead of the "savedUserGameData" preference
     * when the config is auto-play; it is lost if the process dies, and restoreGameState checks
     * for that.
     */
    @Nullable
    public static volatile String cachedGameData;

    /**
     * Logged-in user; set by saveLoginUser, or loaded on first use by withCurrentUser from the
     * "appUserInfo" preference.
     */
    public static UserProfile currentUser = null;


    /**
     * Blocks a second launch while one is in progress; volatile so that a clear done on another
     * thread is seen by the UI thread.
     */
    public static volatile boolean gameStarting = false;



    /**
     * Parsed config shared by all controllers; null means getGameConfig must parse the
     * "h5GameConfig" preference again on its next call.
     */
    public static AdPlayConfig gameConfig = null;


    /**
     * A value of 2 makes setupGameView lock the activity to sensor landscape.
     */
    public int gameMode;
    public String gameId;

    /***
     * 提交成绩时使用的ID
     */
    public String openGameId;

    /**
     * 游戏的地址
     */
    public String gameUrl;

    /**
     * Assigned in setupGameView from the inflated layout, so the banner methods need that layout
     * to be in place first.
     */
    public ViewGroup bannerContainer;

    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    public long lastBackPressTime;

    /**
     * Created in setupWebView and exposed to page scripts as "gameBridge_core".
     */
    public JsBridge gameBridge;

    /***
     * 待提交的成绩
     */
    public String pendingScoreToken;


    /**
     * Assigned in setupGameView; sendToJs, reloadWebView and release all use it.
     */
    public WebView webView;

    /**
     * The activity this controller serves; dialogs, toasts and finish() calls go through it.
     */
    public final H5GameActivity activity;

    public H5GameController(@NonNull H5GameActivity activity) {
        this.activity = activity;
    }


    //可以进行呼出的触屏事件
    public List<Integer> dispatchTouchActions = Arrays.asList(
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE);


    /**
     * Returns this so the call can be chained.
     */
    public H5GameController setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }


    /**
     * 启动游戏
     *
     * @param gameMode GameType
     * @param gameId   String
     * @param url      String
     */
    public static void launchGame(final Activity activity, final int gameMode,
                                  final String gameId, final String url) {
        // Rejects a repeat launch; the flag stays set until a failure path here or release()
        // clears it.
        if (gameStarting) {
            Toast.makeText(activity, "游戏启动中，请稍候...", Toast.LENGTH_SHORT).show();
            return;
        } else {
            gameStarting = true;
        }
        // Clears the flag before returning so a later launch with a valid url is not blocked.
        if (EmptyChecker.isEmpty(url)) {
            gameStarting = false;
            Toast.makeText(activity, "游戏参数缺失(1)", Toast.LENGTH_SHORT).show();
            return;
        }
        // The device-info upload runs first, and GameStartTask is handed over as the Runnable to
        // run after it.
        uploadDeviceInfo(activity, new GameStartTask(activity, gameMode, gameId, url));
    }


    /**
     * Second stage of the launch: asks the ad layer for this player's game data, and
     * GameLaunchCallback carries on from there.
     */
    public static void fetchPlayerDataAndStart(Activity activity, int gameMode, String gameId, String url) {
        final AdPlayConfig cfg = getGameConfig(activity);
        // With no config the launch cannot go on, so the busy flag is released here.
        if (cfg == null) {
            gameStarting = false;
            return;
        }
        // The GameApi instance is kept so the callback receives the same instance that made the
        // request.
        GameApi api;
        (api = cfg.getAdInstance()).fetchUserGameData(gameId,
                new GameLaunchCallback(activity, gameMode, gameId, url, api));
    }


    /**
     * 打开游戏
     *
     * @param gameMode     游戏模式
     * @param gameId       游戏ID
     * @param openGameId   openGameId
     * @param userGameData 游戏数据
     */
    public static void openGame(Activity activity, final int gameMode,
                                final String gameId, String openGameId, @Nullable String userGameData, String url) {
        // Direct pass-through to startGameActivity.
        startGameActivity(activity, gameMode, gameId, openGameId, userGameData, url);
    }


    /**
     * 跳转到游戏界面
     *
     *
     * @param gameId       游戏ID
     * @param gameMode     游戏模式
     * @param userGameData 玩家数据
     */
    public static void startGameActivity(Activity activity, int gameMode, final String gameId, String openGameId, @Nullable String userGameData,
                                         String url) {
        // The extras keys must match what restoreGameState reads back ("gameId", "gameMode",
        // "openGameId", "url").
        Intent intent = new Intent(activity, H5GameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("gameMode", gameMode);
        bundle.putString("gameId", gameId);
        bundle.putString("openGameId", openGameId);
        bundle.putString("userGameData", userGameData);
        String msg = "获取到的数据为：" + userGameData;
        // Stores the data before the activity starts, either in memory or in preferences depending
        // on the config.
        saveUserGameData(activity, userGameData);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * 保存用户获取到的游戏数据
     */
    public static void saveUserGameData(final Activity activity, @Nullable String userGameData) {
        // A null value is replaced with "{}" before the emptiness check.
        if (userGameData == null) {
            userGameData = "{}";
        }
        if (EmptyChecker.isEmpty(userGameData)){
            new Exception("saveSPUserGameData empty " + Thread.currentThread().getName()).getMessage();
            // The dialog cannot be dismissed; OK finishes the activity only when it is the game
            // screen, so a launcher activity stays open.
            new AlertDialog.Builder(activity).setTitle("错误").setMessage("无效的游戏数据")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            if (activity instanceof H5GameActivity) {
                                activity.finish();
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setCancelable(false).show();
            return;
        }
        String finalUserGameData = userGameData;
        // Auto-play configs keep the data in memory only; other configs write it to preferences.
        // If no config is available, nothing is saved.
        H5GameController.withGameConfig(activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                if (cfg.isAutoPlay()) {
                    setCachedGameData(finalUserGameData);
                } else {
                    PrefsHelper.putValueWithCommit(activity, "savedUserGameData", finalUserGameData, true);
                }
            }
        });
    }

    /**
     * 清除保存的游戏数据
     */
    public static void clearSavedGameData(Context context) {
        // Clears both stores, because saveUserGameData may have used either one.
        PrefsHelper.remove(context, "savedUserGameData");
        cachedGameData = null;
    }

    @Nullable
    public static AdPlayConfig getGameConfig(Activity activity) {
        // Holding the class lock means that concurrent callers parse the stored config only once.
        synchronized (AdPlayConfig.class) {

            // The toast text is built from a byte array read through Json.
            if (!sdkEnabled) {
                Toast.makeText(activity, new String((byte[]) Json.fromJson("[-25,-114,-81,-27,-94,-125,-27,-120,-99,-27,-89,-117,-27,-116,-106,-23,-108,-103,-24,-81,-81,49]", byte[].class)),
                        Toast.LENGTH_SHORT).show();
                return null;
            }

            if (gameConfig == null) {
                String h5GameConfigString = PrefsHelper.getString2(activity, "h5GameConfig");
                if (h5GameConfigString == null) {
                    // Inside the game screen this shows a code 1 alert and then finishes the
                    // activity; anywhere else only a toast is shown.
                    if (activity instanceof H5GameActivity) {
                        handleFatalError(activity, 1, "请使用H5GameSdk.init方法初始化！");
                    } else {
                        Toast.makeText(activity, "请使用H5GameSdk.init方法初始化！", Toast.LENGTH_LONG).show();
                    }
                    return null;
                }
                // Cached, so later calls skip the preference read until clearGameConfig resets the
                // field.
                gameConfig = ConfigParser.parse(h5GameConfigString);
                String msg = "UseMemoryGameData： " + gameConfig.isAutoPlay();
            }
            return gameConfig;
        }
    }


    /**
     * 初始化SDK
     *
     * @param config AdPlayConfig
     */
    public static void initConfig(Context context, AdPlayConfig config) {
        // Keeps the config in memory and also stores it serialized, so getGameConfig can rebuild
        // it after the field is cleared or the process restarts.
        Preconditions.checkNotNull(config, "H5GameConfig不能为null");
        gameConfig = config;
        PrefsHelper.putValue(context, "h5GameConfig", ConfigParser.serialize(config));
    }

    /**
     * Returns the value it has just assigned.
     */
    public static boolean setSdkEnabled(boolean sdkEnabled) {
        return H5GameController.sdkEnabled = sdkEnabled;
    }

    /**
     * Each of id, nickname and avatar must be non-empty. The three fields are copied into a
     * UserProfile and stored as JSON under "appUserInfo", which withCurrentUser reads back.
     */
    public static void saveLoginUser(Context context, AppUserInfo userInfo) {
        Preconditions.checkNotNull(userInfo, "登录游戏平台的用户不能为null");
        Preconditions.checkNotEmpty(userInfo.getUserId(), "登录游戏平台的用户ID不能为空");
        Preconditions.checkNotEmpty(userInfo.getNickName(), "登录游戏平台的用户昵称不能为空");
        Preconditions.checkNotEmpty(userInfo.getHeadImgUrl(), "登录游戏平台的用户头像不能为空");
        currentUser = new UserProfile()
                .setUserId(userInfo.getUserId())
                .setNickName(userInfo.getNickName())
                .setHeadImgUrl(userInfo.getHeadImgUrl());
        PrefsHelper.putValue(context, "appUserInfo", Json.toJson(currentUser));
    }

    /**
     * Serializable user record; each setter returns this so calls can be chained.
     */
    public static class UserProfile implements Serializable {
        public String userId,nickName,headImgUrl;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public UserProfile setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
            return this;
        }

        public UserProfile setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public UserProfile setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }


    /**
     * Sends the same payload as dispatchCallback and also logs it.
     */
    public void notifyGameEvent(String callback, int code, String msg) {
        sendToJs(callback, code, msg);
        Logger.logInfo("cyvaZaService", "游戏播放：{}, {}, {}", callback, code, msg);

    }


    /**
     * java通过webview向h5传输数据
     */
    public final void sendToJs(final String method, final Object... params) {
        // The try only covers scheduling the post; an exception thrown inside run() is not caught
        // here.
        try {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // All params are serialized together as one JSON value, which becomes the
                    // second argument of the JavaScript call.
                    String param = Json.toJson(params);
                    // Single quotes are escaped because the payload is placed inside a
                    // single-quoted JavaScript literal.
                    param = param.replace("'", "\\'");
                    // The method name is escaped by toJsStringContent and the payload by JsEncoder
                    // before both are quoted.
                    String para = String.format("'%s', '%s'", toJsStringContent(String.valueOf(method)), JsEncoder.encode(param));
                    // Payloads are logged only in debuggable builds.
                    if (DeviceIdUtils.isDebuggable(H5GameController.this.activity)) {
                        Logger.logInfo("cyvaZaService", "游戏，传输给H5游戏参数：" + para);
                    }

                    // The page must define bmh.dispatchMessageFromNative(method, payload) to
                    // receive these messages.
                    String url = "javascript:bmh.dispatchMessageFromNative(" + para + ")";
                    webView.loadUrl(url);
                    // Passes the same URL to the Sensors analytics hook.
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            });
        } catch (Exception e) {
            Logger.logError("cyvaZaService", e, e.getMessage());
        }
    }


    /**
     * Same as notifyGameEvent, without the log line.
     */
    public void dispatchCallback(String callback, int code, String msg) {
        sendToJs(callback, code, msg);
    }

    /**
     * 将文本转为可放入JS单引号字符串中的内容
     */
    private static String toJsStringContent(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '.' || c == '$') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }


    /**
     * 加载广告资源
     */
    public void preloadAd() {
        // The listener has no overrides, so the preload result is not acted on.
        withGameConfig(activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                cfg.getAdInstance().preloadAd(getGameId(H5GameController.this), new GameApi.PlayListener() {
                });
            }
        });

    }


    /**
     * Sends the ad layer's score result object to the page unchanged.
     */
    public void dispatchToGame(String callback, GameApi.ScoreResult result) {
        this.sendToJs(callback, result);
    }


    /**
     * 游戏成绩
     * @param callback 回调方法名
     * @param score    游戏成绩
     */
    public void submitScore(final String callback, long score, boolean isFinal) {
        // The holder receives the config once withGameConfig supplies it.
        final ResultHolder<AdPlayConfig> holder = new ResultHolder<>(null);
        GameApi.ScoreBuilder builder = new GameApi.ScoreBuilder();
        builder.setScore(score);
        builder.setOpenGameId(openGameId);
        builder.setFinal(isFinal);
        // A final result clears the pending token, so back and refresh stop warning. Every result,
        // final or not, is forwarded to the page's callback.
        GameApi.ScoreSubmitCallback submitCallback = new GameApi.ScoreSubmitCallback() {
            @Override
            public void onResult(GameApi.ScoreResult result) {
                if (isFinal) {
                    pendingScoreToken = null;
                    Toast.makeText(H5GameController.this.activity, "成绩提交成功：" + score, Toast.LENGTH_SHORT).show();
                }
                dispatchToGame(callback, result);
            }
        };
        // If no config is available, nothing is submitted and the page's callback is never called.
        withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                holder.set(cfg);
                cfg.getAdInstance().submitScore(getGameId(H5GameController.this), builder, submitCallback);
            }
        });

    }


    /**
     * HighScoreLoader is run only if a config is available.
     */
    public void loadHighScore(String event) {
        withGameConfig(this.activity, new HighScoreLoader(this, event));
    }

    /***
     * 玩家主动刷新游戏
     */
    public void refreshGame() {
        // Skips the dialog when the activity is already being destroyed.
        if (DeviceIdUtils.isActivityDestroyed(this.activity)) {
            return;
        }
        // If a score is still pending, the player must confirm, because a reload drops the pending
        // token.
        if (hasPendingScore()) {
            new AlertDialog.Builder(this.activity).setTitle("成绩没有提交").setMessage("您的本轮游戏成绩尚未提交，确定刷新？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            reloadGame(H5GameController.this);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton("取消", null).setCancelable(false).show();
        } else {
            reloadWebView();
        }
    }

    /**
     * The token is set by confirmGameStart and cleared by a final submit or by a reload.
     */
    public boolean hasPendingScore() {
        return pendingScoreToken != null;
    }

    /**
     * The activity's normal dispatch runs first and its result is returned, so the page gets every
     * touch whatever the ad layer does with it.
     */
    public boolean dispatchTouchEvent2(final MotionEvent e) {
        //先确保把事件下发出去
        boolean handled = this.activity.superDispatchTouchEvent(e);

        try {
            // Only down, up and move actions are forwarded, and only to an ad instance that
            // implements TouchHandler.
            if (dispatchTouchActions.contains(e.getAction())) {
                withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
                    @Override
                    public void accept(AdPlayConfig cfg) {
                        GameApi api = cfg.getAdInstance();
                        if (api instanceof TouchHandler) {
                            ((TouchHandler) api).dispatchTouchEvent(e);
                        }
                    }
                });

            }
        } catch (Exception subE) {
            // Exceptions from forwarding are discarded so they cannot change the dispatch result.
            subE.getMessage();
        }
        return handled;
    }


    /**
     * Posts to the UI thread and does nothing if the activity is destroyed. The dialog cannot be
     * dismissed; OK confirms the JsResult when one is given, then runs next when one is given.
     */
    public static void showJsAlert(final Activity activity, final String message, final JsResult jsResult, final Runnable next) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (DeviceIdUtils.isActivityDestroyed(activity)) {
                    return;
                }
                new AlertDialog.Builder(activity).setTitle("提示").setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                if (jsResult != null) {
                                    jsResult.confirm();
                                }
                                if (next != null) {
                                    next.run();
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setCancelable(false).show();
            }
        });
    }


    /**
     * Used both for the launch intent's extras and for saved state. If an auto-play game has no
     * in-memory data, the process has been killed and the data is lost, so the player is told and
     * the activity finishes.
     */
    public void restoreGameState(final Bundle savedInstanceState) {
        withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                if (cfg.isAutoPlay() && EmptyChecker.isEmpty(getCachedGameData())) {
                    new AlertDialog.Builder(getActivity(H5GameController.this)).setTitle("错误").setMessage("由于app被后台清理，需要重新加载游戏")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity(H5GameController.this).finish();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).setCancelable(false).show();
                    return;
                } else {
                    // Copies back the keys written by startGameActivity.
                    setGameId(H5GameController.this, savedInstanceState.getString("gameId"));
                    setGameMode(H5GameController.this, savedInstanceState.getInt("gameMode"));
                    setOpenGameId(H5GameController.this, savedInstanceState.getString("openGameId"));
                    setGameUrl(H5GameController.this, savedInstanceState.getString("url"));
                    // An empty url means the page cannot be loaded, so a dialog asks the player to
                    // reopen the game and then finishes the activity.
                    if (EmptyChecker.isEmpty(getGameUrl(H5GameController.this))) {
                        new AlertDialog.Builder(getActivity(H5GameController.this)).setTitle("提示").setMessage("出现错误，请重新打开游戏")
                                .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        getActivity(H5GameController.this).finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                })
                                .setCancelable(false).show();
                    }
                }
            }
        });
    }

    /**
     * The extras are restored first so that gameUrl and gameMode are set before setupGameView uses
     * them. Both steps run synchronously. If no user is available, the view is never bound.
     */
    public void initActivity(H5GameActivity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                restoreGameState(bundle);
            }
        }
        //先获取用户,然后绑定页面
        withCurrentUser(activity, new Consumer<UserProfile>() {
            @Override
            public void accept(UserProfile userProfile) {
                bindGameView(H5GameController.this, activity, userProfile);
            }
        });
    }


    /***
     * 把用户游戏数据传给H5游戏
     */
    public void notifyUserGameData(String callback, String data) {
        sendToJs(callback, data);
    }

    /**
     * confirmExit is true from the close button. A pending score always asks for confirmation
     * first.
     */
    public void handleBackPress(final boolean confirmExit) {
        if (DeviceIdUtils.isActivityDestroyed(this.activity)) {
            return;
        }
        // shouldConfirmExit returns true here, so the outer else branch runs only when a subclass
        // overrides it.
        if (shouldConfirmExit()) {
            if (hasPendingScore()) {
                new AlertDialog.Builder(this.activity).setTitle("成绩没有提交").setMessage("您的本轮游戏成绩尚未提交，是否退出？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity(H5GameController.this).finish();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setNegativeButton("取消", null).setCancelable(false).show();
            } else if (confirmExit) {
                this.activity.finish();
            } else {
                exitWithToast("再按一次退出");
            }
        } else {
            if (confirmExit) {
                this.activity.finish();
            } else {
                exitWithToast("         再按一次退出，\n记得提交成绩后再退出哦！");
            }
        }

    }

    /**
     * Makes the next getGameConfig parse the stored preference again.
     */
    public void clearGameConfig() {
        gameConfig = null;
    }

    /**
     * Two presses within 2000 ms exit. For example, a press at t=10000 shows the toast and records
     * the time, a press at 11500 finishes the activity, and a press at 12500 would show the toast
     * again.
     */
    public final void exitWithToast(String msg) {
        if ((System.currentTimeMillis() - this.lastBackPressTime) < 2000) {
            this.activity.finish();
        } else {
            this.lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean shouldConfirmExit() {
        return true;
    }

    /**
     * GameDataFetcher is run only if a config is available.
     */
    public void loadUserGameData(String callback) {
        withGameConfig(this.activity, new GameDataFetcher(this, callback));
    }


    /**
     * Static accessors that take the controller as an argument; each setter returns the value it
     * assigned.
     */
    public static String setGameUrl(H5GameController c, String gameUrl) {
        return (c.gameUrl = gameUrl);
    }

    public static String getGameUrl(H5GameController c) {
        return c.gameUrl;
    }

    public static String setOpenGameId(H5GameController c, String openGameId) {
        return (c.openGameId = openGameId);
    }

    public static int setGameMode(H5GameController c, int gameMode) {
        return (c.gameMode = gameMode);
    }

    public static String setGameId(H5GameController c, String gameId) {
        return (c.gameId = gameId);
    }

    public static String getGameId(H5GameController c) {
        return c.gameId;
    }

    public static String setPendingScoreToken(H5GameController c, String pendingScoreToken) {
        return (c.pendingScoreToken = pendingScoreToken);
    }

    public static boolean setViewInflating(H5GameController c, boolean viewInflating) {
        return (c.viewInflating = viewInflating);
    }

    public static WebView getWebView(H5GameController c) {
        return c.webView;
    }

    public static H5GameActivity getActivity(H5GameController c) {
        return c.activity;
    }

    public static ViewGroup getBannerContainer(H5GameController c) {
        return c.bannerContainer;
    }

    public static Handler getHandler(H5GameController c) {
        return c.handler;
    }

    /**
     * Called by initActivity once a user is available.
     */
    public static void bindGameView(H5GameController c, H5GameActivity a, UserProfile userInfo) {
        c.setupGameView(a, userInfo);
    }


    /**
     * 正在创建广告视图时为 true
     */
    public boolean viewInflating = false;



    /**
     * activity的回调
     */
    public final void setupGameView(final H5GameActivity a, UserProfile userInfo) {
        // Must run before any banner method, because bannerContainer comes from this layout.
        a.setContentView(R.layout.activity_h5_game);
        this.bannerContainer = a.findViewById(R.id.banner_container);
        WebView webView = a.findViewById(R.id.wvGameMain);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setWebView(webView);
        // Mode 2 is the only mode that changes orientation.
        if (this.gameMode == 2) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // Settings and the JavaScript bridge are set up before loadUrl, so they are in place when
        // the page's scripts run.
        setupWebView(webView, userInfo);
        // Taken from the extras restored in restoreGameState.
        String url = this.gameUrl;
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);

        // Close calls handleBackPress(true): it exits at once unless a score is still pending.
        a.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                handleBackPress(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        a.findViewById(R.id.btnRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                refreshGame();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // An ad instance that implements ViewProvider may add its own view to the root.
        // viewInflating stays true while the view is created, so getWindowIfAllowed returns null
        // during that time; the finally resets it even if createView throws.
        final ViewGroup root = a.findViewById(R.id.rootView);
        withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                if (DeviceIdUtils.isActivityDestroyed(getActivity(H5GameController.this))) {
                    return;
                }
                GameApi adInstance = cfg.getAdInstance();
                if (adInstance instanceof ViewProvider) {
                    viewInflating = true;
                    try {
                        View vv = ((ViewProvider) adInstance).createView(root.getContext());
                        if (vv != null) {
                            root.addView(vv);
                        }
                    } finally {
                        viewInflating = false;
                    }
                }
            }
        });
    }

    /**
     * Returns null while an ad view is being created, otherwise the window it was given.
     */
    public Window getWindowIfAllowed(Window cached) {
        return viewInflating ? null : cached;
    }

    /***
     * 释放webView资源
     */
    public void release() {
        // Allows a new launch and removes every pending handler task, including the repeating one
        // posted in setupWebView.
        gameStarting = false;
        handler.removeCallbacksAndMessages(null);
        //处理完数据再回收资源
        clearSavedGameData(this.activity);
        if (this.webView != null) {
            // Loading is stopped and the clients are detached before destroy().
            this.webView.stopLoading();
            this.webView.setWebChromeClient(null);
            this.webView.setWebViewClient(null);
            this.webView.destroy();
        }
    }


    /**
     * 请求激励广告
     */
    public void loadRewardAd(String event, int type) {
        // RewardAdRequester is run only if a config is available.
        withGameConfig(this.activity, new RewardAdRequester(this, type, event));
    }

    /**
     * 显示banner广告
     *
     */
    public void showBanner(final String event, BannerConfig config) {
        // The container is shown and positioned before the config check. BannerShower's
        // BannerCallback then reports 1 or -1 to the page under event.
        bannerContainer.setVisibility(View.VISIBLE);
        applyBannerLayout(config);
        withGameConfig(this.activity, new BannerShower(this, event));
    }

    /**
     * 按配置的位置设置banner容器的布局
     */
    public final void applyBannerLayout(BannerConfig config) {
        // x and y are strings matched exactly; y "0" means bottom and y "1" means top.
        String x = config.getX();
        String y = config.getY();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // In landscape the banner is one 5.5th of the screen height tall. The half margin and full
        // margin are half of and all of the screen height, passed through ScreenUtils.toPixels.
        if (ScreenUtils.isLandscape()) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtils.toPixels(ScreenUtils.getScreenHeight() / 5.5F);
            int halfMargin = ScreenUtils.toPixels(ScreenUtils.getScreenHeight() / 2.0F);
            int fullMargin = ScreenUtils.toPixels(ScreenUtils.getScreenHeight() / 1.0F);
            // 位置格式为 "x|y"
            switch (x + "|" + y) {
                case "0|0":
                    params.gravity = Gravity.START | Gravity.BOTTOM;
                    // Relative start and end margins need API 17; older versions fall back to left
                    // and right margins.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginEnd(fullMargin);
                    } else {
                        params.rightMargin = fullMargin;
                    }
                    break;
                case "0|1":
                    params.gravity = Gravity.START | Gravity.TOP;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginEnd(fullMargin);
                    } else {
                        params.rightMargin = fullMargin;
                    }
                    break;
                case "1|0":
                    params.gravity = Gravity.END | Gravity.BOTTOM;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginStart(fullMargin);
                    } else {
                        params.leftMargin = fullMargin;
                    }
                    break;
                case "0.5|0":
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginStart(halfMargin);
                        params.setMarginEnd(halfMargin);
                    } else {
                        params.leftMargin = halfMargin;
                        params.rightMargin = halfMargin;
                    }
                    break;
                case "0.5|1":
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginStart(halfMargin);
                        params.setMarginEnd(halfMargin);
                    } else {
                        params.leftMargin = halfMargin;
                        params.rightMargin = halfMargin;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // In portrait only y counts: "0" puts the banner at the bottom, "0.5" in the center
            // and "1" at the top. Any other value sets no gravity.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtils.toPixels(ScreenUtils.getScreenHeight() / 5.5F);
            if ("0".equals(y)) {
                params.gravity = Gravity.BOTTOM;
            } else if ("0.5".equals(y)) {
                params.gravity = Gravity.CENTER;
            } else if ("1".equals(y)) {
                params.gravity = Gravity.TOP;
            }
        }
        bannerContainer.setLayoutParams(params);
    }

    /**
     * Runs only when a config is available; it hides the container and removes any ad views in it.
     */
    public void hideBanner() {
        withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                bannerContainer.setVisibility(View.GONE);
                bannerContainer.removeAllViews();
            }
        });
    }

    /**
     * Only false has an effect; passing true does nothing.
     */
    public void setBannerVisible(boolean visible) {
        if (!visible) {
            hideBanner();
        }
    }

    /**
     * Any denied permission shows a code 2 alert, which opens this app's settings page and
     * finishes the activity.
     */
    public void onPermissionResult(int[] grantResults) {
        if (allPermissionsGranted(grantResults)) {
            initActivity(this.activity);
        } else {
            H5GameController.handleFatalError(this.activity, 2, "请允许相关权限！");
        }
    }

    /**
     * An empty array counts as all granted, because the loop finds no denial.
     */
    public final boolean allPermissionsGranted(int[] grantResults) {
        for (int r : grantResults) {
            if (r == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    /**
     * 激励视频
     *
     * @param event 成功加载的回调
     */
    public void playVideoAd(final String event, final int tm) {
        Logger.logInfo("cyvaZaService", "游戏播放：{}, {}", event, tm);
        // A new H5AdPlayer is created for each request.
        withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                new H5AdPlayer(getActivity(H5GameController.this), H5GameController.this, cfg, tm, event).play();
            }
        });
    }


    /**
     * On failure the player only sees a toast; the page's callback is not called.
     */
    public void notifyGameStart(boolean success, String msg, String callback, String token) {
        if (!success) {
            Toast.makeText(this.activity, "开局失败，本轮游戏成绩将无法提交：" + msg, Toast.LENGTH_LONG).show();
        } else {
            sendToJs(callback, token);
        }
    }


    /**
     * Sends the score and ranking to the page as one GameHighScoreBean.
     */
    public void notifyHighScore(String callback, long highScore, long ranking) {
        sendToJs(callback, new GameHighScoreBean(highScore, ranking));
    }

    /**
     * Sends the result's code and message to the page.
     */
    public void notifyRewardResult(String callback, @NonNull RewardResult result) {
        sendToJs(callback, result.getCode(), result.getMessage());
    }

    /***
     * 网页重新加载
     */
    public final void reloadWebView() {
        // Hides the banner and drops the pending score token before the page reloads.
        setBannerVisible(false);
        clearPendingScore();
        webView.reload();
    }

    /**
     * Static entry point used by the refresh confirmation dialog.
     */
    public static void reloadGame(final H5GameController controller) {
        controller.reloadWebView();
    }

    /**
     * After this, hasPendingScore returns false.
     */
    public void clearPendingScore() {
        this.pendingScoreToken = null;
    }



    /**
     * Created when the controller is constructed, so it uses that thread's Looper. release()
     * removes all of its tasks.
     */
    public Handler handler = new Handler();

    /**
     * The token is the current time in milliseconds as a string. It is stored before it is sent,
     * so hasPendingScore returns true until a final submit or a reload.
     */
    public void confirmGameStart(final String callback) {
        notifyGameStart(true, "开局成功", callback, pendingScoreToken = String.valueOf(System.currentTimeMillis()));
    }


    /**
     * Uses the in-memory user if there is one, otherwise the JSON stored under "appUserInfo". A
     * parse error is treated as no user. consumer runs synchronously, and only when a user exists.
     */
    public static void withCurrentUser(final Activity activity, final Consumer<UserProfile> consumer) {
        if (currentUser == null) {
            UserProfile userInfo = null;
            try {
                userInfo = Json.fromJson(PrefsHelper.getString2(activity, "appUserInfo"), UserProfile.class);
            } catch (Exception ignored) {
            }
            if (userInfo == null) {
                if (activity instanceof H5GameActivity) {
                    handleFatalError(activity, 1, "请使用H5GameSdk.login方法登录当前用户！");
                } else {
                    Toast.makeText(activity, "请使用H5GameSdk.login方法登录当前用户！", Toast.LENGTH_LONG).show();
                }
                return;
            }
            currentUser = userInfo;
        }
        consumer.accept(currentUser);
    }

    /**
     * Synchronous; consumer runs only when getGameConfig returns a config, and that call has
     * already told the user why when it does not.
     */
    public static void withGameConfig(final Activity activity, @NonNull final Consumer<AdPlayConfig> consumer) {
        final AdPlayConfig cfg = H5GameController.getGameConfig(activity);
        if (cfg != null) {
            consumer.accept(cfg);
        }
    }


    /**
     * UploadResultRunnable later turns the SDK on or off according to the upload result.
     */
    public static void uploadDeviceInfo(final Activity activity, final Runnable next) {
        new DeviceInfoUploader(activity, next).start();
    }

    /**
     * Same as fetchPlayerDataAndStart.
     */
    public static void launchGameFlow(Activity activity, int mode, final String gameId, String url) {
        fetchPlayerDataAndStart(activity, mode, gameId, url);
    }

    /**
     * Code 0 finishes the activity at once. Any other code shows the message together with the
     * code first; code 2 then opens this app's settings page with request code 1001, and every
     * code ends by finishing the activity.
     */
    public static void handleFatalError(final Activity activity, final int code, String msg) {
        if (code == 0) {
            activity.finish();
        } else {
            showAlertThen(activity, EmptyChecker.format("{}(code:{})", msg, code), new Runnable() {
                @Override
                public void run() {
                    if (code == 2) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, 1001);
                    }
                    activity.finish();
                }
            });
        }
    }

    /**
     * @param message String
     * @param next    Runnable
     */
    public static void showAlertThen(final Activity activity, String message, final Runnable next) {
        // A native alert with no JsResult attached.
        showJsAlert(activity, message, null, next);
    }


    public void reportGameExit(final String userGameData) {
        withGameConfig(this.activity, new Consumer<AdPlayConfig>() {
            @Override
            public void accept(AdPlayConfig cfg) {
                // The report's result is ignored.
                cfg.getAdInstance().reportGameExit(getGameId(H5GameController.this), userGameData, new GameApi.LogoutListener() {
                    @Override
                    public void onResult(boolean success, String msg) {
                    }
                });
            }
        });
        // The data is saved locally after the report call is made, through the same memory or
        // preference choice as at launch.
        saveUserGameData(this.activity, userGameData);
    }

    /**
     * Returns the value it has just stored.
     */
    public static String setCachedGameData(@Nullable String cachedGameData) {
        return (H5GameController.cachedGameData = cachedGameData);
    }

    @Nullable
    public static String getCachedGameData() {
        return cachedGameData;
    }

    /***
     * @param view  WebView
     * @param userProfile UserProfile
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void setupWebView(WebView view, UserProfile userProfile) {
        WebSettings ws = view.getSettings();
        // JavaScript and DOM storage are turned on for the game page.
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // 允许自动播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets the page start media playback without a user tap.
            ws.setMediaPlaybackRequiresUserGesture(false);
        }
        // 开启调试模式
        if (DeviceIdUtils.isDebuggable(activity) && "H5GameService".equals(H5GameController.class.getSimpleName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
                android.webkit.WebView.setWebContentsDebuggingEnabled(true);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This task turns off web contents debugging for both the X5 and the system
                // WebView, then posts itself again every 1000 ms until release() clears the
                // handler.
                handler.postDelayed(new Runnable() {
                    Runnable self = this;

                    @Override
                    public void run() {
                        WebView.setWebContentsDebuggingEnabled(false);
                        android.webkit.WebView.setWebContentsDebuggingEnabled(false);
                        handler.postDelayed(self, 1000);
                    }
                }, 1000);
            }
        }
        // The bridge is kept in gameBridge and page scripts call it as "gameBridge_core".
        view.addJavascriptInterface(gameBridge = new JsBridge(activity, this), "gameBridge_core");

        // Setting a WebViewClient keeps page navigation inside this WebView.
        view.setWebViewClient(new WebViewClient() {});

        view.setWebChromeClient(new WebChromeClient() {
        });
    }
}
