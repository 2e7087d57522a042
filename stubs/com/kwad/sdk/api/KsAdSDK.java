// Stand-in for the Kuaishou ad SDK (com.kwad.sdk; not served by any registry here): a placeholder ad network:
// init succeeds for a config that names an app id, as the SDK needs one.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || TextUtils.isEmpty(sdkConfig.appId)) {
            return false;
        }
        return true;
    }
}
