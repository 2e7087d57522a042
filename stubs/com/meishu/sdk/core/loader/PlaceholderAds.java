// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network:
// a position offers a placeholder ad at the eCPM it was given (in cents, as the SDK reports it); a
// position with no eCPM has no fill.
package com.meishu.sdk.core.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class PlaceholderAds {
    private static final Map<String, String> ECPM = new HashMap<>();

    private PlaceholderAds() {
    }

    /** The eCPM (cents) a position's placeholder ad is offered at; null removes the offer. */
    public static synchronized void setEcpm(String positionId, String ecpm) {
        if (ecpm == null) {
            ECPM.remove(positionId);
        } else {
            ECPM.put(positionId, ecpm);
        }
    }

    static synchronized String ecpmOf(String positionId) {
        return ECPM.get(positionId);
    }

    /** A loader of one position's placeholder ad. */
    public abstract static class Loader {
        protected final Context context;
        protected final String positionId;

        protected Loader(Context context, String positionId) {
            this.context = context;
            this.positionId = positionId;
        }

        /** The eCPM (cents) of the loaded ad. */
        public String eCPM() {
            return ecpmOf(positionId);
        }

        /** Answers on the main thread, as the SDK does: the ad when the position has an offer, else no fill. */
        protected <T> void answer(IAdLoadListener<T> listener, T ad) {
            boolean fill = ecpmOf(positionId) != null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fill) {
                    listener.onAdLoaded(ad);
                    listener.onAdReady(ad);
                } else {
                    listener.onAdPlatformError(new AdPlatformError(40001, "no fill for " + positionId));
                    listener.onAdError();
                }
            });
        }

        /** The placeholder's view: a plain labelled box that reports clicks. */
        protected View view(InteractionListener[] interaction) {
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setOnClickListener(v -> {
                if (interaction[0] != null) {
                    interaction[0].onAdClicked();
                }
            });
            return view;
        }
    }
}
