// Stand-in for the ByteDance (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served by any registry here): a
// placeholder ad network: one placeholder native ad: its material, and the exposure and clicks of the view it is shown in.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class TTNativeAd {
    private final int ecpm;

    TTNativeAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getButtonText() {
        return "Open";
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", ecpm);
        return info;
    }

    /** The ad is exposed as soon as its view is registered; a click on the click view is reported. */
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
        listener.onAdShow(this);
    }

    public void destroy() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
