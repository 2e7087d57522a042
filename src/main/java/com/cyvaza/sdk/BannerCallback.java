/*
 * Relays a banner ad's show result to the H5 page through the owning BannerShower's controller,
 * under the shower's event name: code 1 with a fixed text on success, or -1 with the ad layer's
 * message on failure.
 */
package com.cyvaza.sdk;

import unnamed.GameApi;

public class BannerCallback implements GameApi.BannerListener {
    public final BannerShower shower;

    public BannerCallback(BannerShower shower) {
        this.shower = shower;
    }

    @Override
    public void onSuccess() {
        shower.controller.dispatchCallback(this.shower.event, 1, "显示banner成功");
    }

    @Override
    public void onFail(String msg) {
        shower.controller.dispatchCallback(this.shower.event, -1, msg);
    }
}
