/*
 * Sends the score and rank from the high-score result to the page as a GameHighScoreBean, under
 * the loader's event name.
 */
package com.cyvaza.sdk;

import unnamed.GameApi;

public class HighScoreCallback implements GameApi.HighScoreListener {
    public final HighScoreLoader loader;

    public HighScoreCallback(HighScoreLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(GameApi.HighScoreResult result) {
        this.loader.controller.notifyHighScore(this.loader.event, result.getScore(), result.getRank());
    }
}
