/*
 * Continues a launch once the config has loaded by calling launchGameFlow with the arguments held
 * in GameStartTask. The config argument itself is not used.
 */
package com.cyvaza.sdk;

import androidx.core.util.Consumer;

import unnamed.AdPlayConfig;

public class GameStartConsumer implements Consumer<AdPlayConfig> {
    public final GameStartTask task;

    public GameStartConsumer(GameStartTask task) {
        this.task = task;
    }

    @Override
    public void accept(AdPlayConfig adPlayConfig) {
        H5GameController.launchGameFlow(task.activity, task.mode, task.gameId, task.url);
    }
}
