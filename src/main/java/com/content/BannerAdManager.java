package com.content;

import unnamed.StringValue;

/**
 * The banner manager's close listener, which its banner holder (unnamed.BannerAdHolder) reports a
 * closed banner to; the manager itself is not in the tree.
 */
public final class BannerAdManager {

    public interface OnAdClosedListener {
        void onAdClosed(StringValue value);
    }
}
