// Stand-in for the ByteDance (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served by any registry here): a
// placeholder ad network: it answers a native-ad or interstitial request on the main thread, as the SDK does.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class TTAdNative {
    TTAdNative(android.content.Context context) {
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        Integer ecpm = TTAdSdk.ecpmOf(slot.getCodeId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ecpm == null) {
                listener.onError(20001, "no fill for " + slot.getCodeId());
            } else {
                listener.onNativeAdLoad(Collections.singletonList(new TTNativeAd(ecpm)));
            }
        });
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        Integer ecpm = TTAdSdk.ecpmOf(slot.getCodeId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ecpm == null) {
                listener.onError(20001, "no fill for " + slot.getCodeId());
            } else {
                listener.onInteractionAdLoad(new TTInteractionAd(ecpm));
            }
        });
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(java.util.List<TTNativeAd> ads);
    }
}
