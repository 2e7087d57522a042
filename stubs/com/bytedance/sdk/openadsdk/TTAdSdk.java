// Stand-in for the ByteDance (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served by any registry here): a
// placeholder ad network: a code id offers one placeholder native ad at the price it was given (cents, as the SDK reports it); a code id with no
// eCPM has no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class TTAdSdk {
    private static final Map<String, Integer> ECPM = new HashMap<>();
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }

        @Override
        public String getBiddingToken(AdSlot slot, boolean express, int adType) {
            return ecpmOf(slot.getCodeId()) == null ? null : "bid-" + slot.getCodeId();
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** The price (cents) a code id's placeholder ad is offered at; null removes the offer. */
    public static synchronized void setEcpm(String codeId, Integer ecpm) {
        if (ecpm == null) {
            ECPM.remove(codeId);
        } else {
            ECPM.put(codeId, ecpm);
        }
    }

    static synchronized Integer ecpmOf(String codeId) {
        return ECPM.get(codeId);
    }

    /** Makes the SDK's ad requesters. */
    public interface TTAdManager {
        TTAdNative createAdNative(Context context);

        /** A token for a bidding request of the slot's code id; none when the code id has no offer. */
        String getBiddingToken(AdSlot slot, boolean express, int adType);
    }
}
