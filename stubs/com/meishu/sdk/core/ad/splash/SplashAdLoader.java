// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network:
// the splash shows a placeholder view in the container, counts down and closes.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.loader.AdData;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.loader.PlaceholderAds;

public class SplashAdLoader extends PlaceholderAds.Loader {
    static final long SHOW_MILLIS = 5000;

    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAdLoader(Context context, String positionId, SplashAdListener listener, int fetchTimeout) {
        super(context, positionId);
        this.listener = listener;
    }

    public void loadAdOnly() {
        answer(listener, new Splash());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private class Splash implements ISplashAd {
        private final InteractionListener[] interaction = new InteractionListener[1];

        @Override
        public void setInteractionListener(InteractionListener interactionListener) {
            interaction[0] = interactionListener;
        }

        @Override
        public AdData getData() {
            return new AdData(positionId);
        }

        @Override
        public void showAd(ViewGroup container) {
            View view = view(interaction);
            container.addView(view);
            listener.onAdPresent(this);
            listener.onAdExposure();
            listener.onAdTick(SHOW_MILLIS);
            handler.postDelayed(() -> {
                container.removeView(view);
                listener.onAdTimeOver(this);
                listener.onAdClosed();
            }, SHOW_MILLIS);
        }
    }
}
