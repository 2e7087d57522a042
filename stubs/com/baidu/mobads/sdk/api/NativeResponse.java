// Stand-in for the Baidu ad SDK (com.baidu.mobads; not served by any registry here): a placeholder ad network.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getECPMLevel();

    int getStyleType();

    String getBrandName();

    String getIconUrl();

    String getTitle();

    String getDesc();

    String getBaiduLogoUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    int getAdActionType();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void recordImpression(View view);

    void biddingSuccess(String price);

    void biddingFail(String reason);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
