/*
 * The step that uploadDeviceInfo runs after a successful upload. It carries the launch arguments,
 * then loads the game config and continues with GameStartConsumer. If no config can be obtained,
 * the launch goes no further.
 */
package com.cyvaza.sdk;

import android.app.Activity;

public final class GameStartTask implements Runnable {
    public final Activity activity;
    public final int mode;
    public final String gameId;
    public final String url;

    public GameStartTask(Activity activity, int mode, String gameId, String url) {
        this.activity = activity;
        this.mode = mode;
        this.gameId = gameId;
        this.url = url;
    }

    @Override
    public void run() {
        H5GameController.withGameConfig(this.activity, new GameStartConsumer(this));
    }
}
