/*
 * A consumer used by H5GameController.loadUserGameData. Once the config is available, it requests
 * the user game data for the controller's current gameId and answers through GameDataCallback.
 */
package com.cyvaza.sdk;

import androidx.core.util.Consumer;

import unnamed.AdPlayConfig;

public class GameDataFetcher implements Consumer<AdPlayConfig> {
    public final H5GameController controller;
    public final String event;

    public GameDataFetcher(H5GameController controller, String event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public void accept(AdPlayConfig cfg) {
        cfg.getAdInstance().fetchUserGameData(H5GameController.getGameId(controller), new GameDataCallback(this));
    }

}
