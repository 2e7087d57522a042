// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface ISplashAd {
    void setInteractionListener(InteractionListener listener);

    AdData getData();

    void showAd(ViewGroup container);
}
