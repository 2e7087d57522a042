// Stand-in for the Baidu ad SDK (com.baidu.mobads; not served by any registry here): a placeholder ad network:
// the placeholder ad a position offers: a titled video-style item at the position's eCPM level.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    /** Style of a video item. */
    static final int STYLE_VIDEO = 37;

    private final String positionId;
    private final String ecpmLevel;

    XAdNativeResponse(String positionId, String ecpmLevel) {
        this.positionId = positionId;
        this.ecpmLevel = ecpmLevel;
    }

    public void preloadVideoMaterial() {
    }

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    @Override
    public int getStyleType() {
        return STYLE_VIDEO;
    }

    @Override
    public String getBrandName() {
        return "Ad";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getTitle() {
        return "Ad " + positionId;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    /** Exposure is told once the container is on screen; a click on a click view is told as a click. */
    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        if (container.isAttachedToWindow()) {
            container.post(listener::onADExposed);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onADExposed();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void biddingSuccess(String price) {
    }

    @Override
    public void biddingFail(String reason) {
    }
}
