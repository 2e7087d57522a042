// Stand-in for the Baidu ad SDK (com.baidu.mobads; not served by any registry here): a placeholder ad network:
// a position offers one placeholder item at the eCPM level (cents) that setEcpm gives it; none: no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduNativeManager {
    private static final Map<String, String> ECPM = new HashMap<>();

    private final String positionId;

    public BaiduNativeManager(Context context, String positionId) {
        this.positionId = positionId;
    }

    public BaiduNativeManager(Context context, String positionId, boolean isCacheVideo) {
        this(context, positionId);
    }

    /** The eCPM level (cents) a position's placeholder item is offered at; null removes the offer. */
    public static synchronized void setEcpm(String positionId, String ecpmLevel) {
        if (ecpmLevel == null) {
            ECPM.remove(positionId);
        } else {
            ECPM.put(positionId, ecpmLevel);
        }
    }

    private static synchronized String ecpmOf(String positionId) {
        return ECPM.get(positionId);
    }

    /** Answers on the main thread, as the SDK does. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        String ecpm = ecpmOf(positionId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ecpm == null) {
                listener.onNoAd(3040, "no ad for " + positionId);
            } else {
                List<NativeResponse> ads = Collections.singletonList(new XAdNativeResponse(positionId, ecpm));
                listener.onNativeLoad(ads);
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
