/*
 * Receives the answer to GameDataFetcher's request. On success the data string is sent to the page
 * under the fetcher's event name. On failure only a long toast with the error text is shown, and
 * the page gets no callback.
 */
package com.cyvaza.sdk;

import android.widget.Toast;

import unnamed.GameApi;

public class GameDataCallback implements GameApi.DataListener {
    public final GameDataFetcher fetcher;

    public GameDataCallback(GameDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onSuccess(String str) {
        this.fetcher.controller.notifyUserGameData(this.fetcher.event, str);
    }

    @Override
    public void onFail(String msg) {
        Toast.makeText(H5GameController.getActivity(this.fetcher.controller), "获取用户游戏数据失败：" + msg, Toast.LENGTH_LONG).show();
    }
}
