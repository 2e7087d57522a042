package com.content;

import unnamed.StringValue;

/**
 * Stand-in for the content SDK's banner manager (the SDK is absent): only the close listener its
 * banner holder (unnamed.BannerAdHolder) reports to.
 */
public final class BannerAdManager {

    public interface OnAdClosedListener {
        void onAdClosed(StringValue value);
    }
}
