/*
 * Runs once the game config is available. It asks the config's ad instance to show a banner inside
 * the controller's banner container, and the outcome is reported through BannerCallback.
 */
package com.cyvaza.sdk;

import androidx.core.util.Consumer;

import unnamed.AdPlayConfig;

public class BannerShower implements Consumer<AdPlayConfig> {
    public final H5GameController controller;
    public final String event;

    public BannerShower(H5GameController controller, String event) {
        this.controller = controller;
        this.event = event;
    }


    @Override
    public void accept(AdPlayConfig cfg) {
        // bannerContainer is assigned in setupGameView. H5GameController.showBanner makes it
        // visible before this runs.
        cfg.getAdInstance().showBanner(H5GameController.getBannerContainer(this.controller), new BannerCallback(this));
    }
}
