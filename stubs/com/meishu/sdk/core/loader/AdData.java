// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network.
package com.meishu.sdk.core.loader;

/** What a loaded ad says about its advertiser. */
public class AdData {
    private final String aderId;

    public AdData(String aderId) {
        this.aderId = aderId;
    }

    public String getAderId() {
        return aderId;
    }
}
