/*
 * Second step of the launch chain. After the user game data for gameId arrives, it requests player
 * data from the same API instance and passes both to UserDataCallback, which opens the game
 * screen.
 */
package com.cyvaza.sdk;

import android.app.Activity;
import android.widget.Toast;

import unnamed.GameApi;

public final class GameLaunchCallback implements GameApi.DataListener {
    public final Activity activity;
    public final int mode;
    public final String gameId;
    public final String url;

    public final GameApi api;

    public GameLaunchCallback(Activity activity, int mode, String gameId, String url, GameApi api) {
        this.activity = activity;
        this.mode = mode;
        this.gameId = gameId;
        this.url = url;
        this.api = api;
    }

    @Override
    public void onSuccess(String str) {
        api.fetchPlayerData(gameId, new UserDataCallback(this, str));
    }

    @Override
    public void onFail(String msg) {
        // Clearing the flag lets launchGame accept a new attempt. Without it, every later launch
        // would only show the "starting, please wait" toast.
        H5GameController.gameStarting = false;
        Toast.makeText(activity, "获取玩家游戏数据失败：" + msg, Toast.LENGTH_SHORT).show();
    }
}
