// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network:
// the banner is a placeholder view that reports its exposure when attached, clicks, and a close button.
package com.meishu.sdk.core.ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meishu.sdk.core.loader.AdData;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.loader.PlaceholderAds;

public class BannerAdLoader extends PlaceholderAds.Loader {
    private final BannerAdListener listener;

    public BannerAdLoader(Context context, String positionId, BannerAdListener listener) {
        super(context, positionId);
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void loadAd() {
        answer(listener, new Banner());
    }

    public void destroy() {
    }

    private class Banner implements IBannerAd {
        private final InteractionListener[] interaction = new InteractionListener[1];
        private boolean closeVisible;
        private LinearLayout adView;

        @Override
        public void setInteractionListener(InteractionListener interactionListener) {
            interaction[0] = interactionListener;
        }

        @Override
        public AdData getData() {
            return new AdData(positionId);
        }

        @Override
        public void setCloseButtonVisible(boolean visible) {
            closeVisible = visible;
        }

        @Override
        public void setWidthAndHeight(int width, int height) {
            getAdView().setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public View getAdView() {
            if (adView == null) {
                adView = new LinearLayout(context);
                adView.addView(view(interaction));
                TextView close = new TextView(context);
                close.setText("x");
                close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
                close.setOnClickListener(v -> {
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    listener.onAdClosed();
                });
                adView.addView(close);
                adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        listener.onAdExposure();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return adView;
        }
    }
}
