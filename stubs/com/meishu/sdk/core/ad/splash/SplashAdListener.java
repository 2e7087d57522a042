// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.IAdLoadListener;

public interface SplashAdListener extends IAdLoadListener<ISplashAd> {
    void onAdPresent(ISplashAd ad);

    void onAdSkip(ISplashAd ad);

    void onAdTimeOver(ISplashAd ad);

    void onAdTick(long millisUntilFinished);
}
