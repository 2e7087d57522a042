/*
 * A consumer used by loadHighScore. Once the config is available, it fetches the high score for
 * the controller's current gameId and answers through HighScoreCallback with this loader's event.
 */
package com.cyvaza.sdk;

import androidx.core.util.Consumer;

import unnamed.AdPlayConfig;

public class HighScoreLoader implements Consumer<AdPlayConfig> {
    public final H5GameController controller;
    public final String event;

    public HighScoreLoader(H5GameController controller, String event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public void accept(AdPlayConfig cfg) {
        cfg.getAdInstance().fetchHighScore(H5GameController.getGameId(controller), new HighScoreCallback(this));
    }
}
