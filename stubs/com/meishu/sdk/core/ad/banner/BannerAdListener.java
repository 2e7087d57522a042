// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network.
package com.meishu.sdk.core.ad.banner;

import com.meishu.sdk.core.loader.IAdLoadListener;

@SuppressWarnings("rawtypes")
public interface BannerAdListener extends IAdLoadListener {
}
