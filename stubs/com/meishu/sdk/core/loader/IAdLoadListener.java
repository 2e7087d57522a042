// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network.
package com.meishu.sdk.core.loader;

/** Load, render and show callbacks of one ad. */
public interface IAdLoadListener<T> {
    void onAdLoaded(T ad);

    void onAdReady(T ad);

    void onAdError();

    void onAdPlatformError(AdPlatformError error);

    void onAdRenderFail(String msg, int code);

    void onAdExposure();

    void onAdClosed();
}
