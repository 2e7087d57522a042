/*
 * Fans each ad callback out to a main listener and an extra list through each, which calls the
 * main listener first and then every non-null extra that is not the main one. The two callbacks
 * that exist only on IAdListener2 go only to listeners of that type. The show-failure callback
 * with error details falls back to the plain onAdShowFailed for other listeners.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.List;

/**
 * 把广告回调转给主回调和附加的回调
 */
public class AdListenerWrapper implements IAdListener2 {

    /**
     * Public and mutable, and each reads it on every call, so changing it redirects later
     * callbacks.
     */
    public IAdListener listener;

    public final List<IAdListener> listeners;

    public AdListenerWrapper(IAdListener listener, List<IAdListener> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }

    private interface Call {
        void on(IAdListener listener);
    }

    /**
     * Either part may be null. Skipping other == listener stops the main listener from hearing an
     * event twice when it is also in the list. A listener that appears in the list twice still
     * hears the event twice.
     */
    private void each(Call call) {
        if (listener != null) {
            call.on(listener);
        }
        if (listeners != null) {
            for (IAdListener other : listeners) {
                if (other != null && other != listener) {
                    call.on(other);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        each(IAdListener::onAdLoaded);
    }

    @Override
    public void onAdFailed(String msg) {
        each(l -> l.onAdFailed(msg));
    }

    @Override
    public void onAdClicked() {
        each(IAdListener::onAdClicked);
    }

    @Override
    public void onAdShowed() {
        each(IAdListener::onAdShowed);
    }

    @Override
    public void onAdShowFailed() {
        each(IAdListener::onAdShowFailed);
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        each(l -> {
            // Listeners without the ErrorInfo variant still learn that the show failed, only
            // without details.
            if (l instanceof IAdListener2) {
                ((IAdListener2) l).onAdShowFailed(errorInfo);
            } else {
                l.onAdShowFailed();
            }
        });
    }

    @Override
    public void onAdClosed() {
        each(IAdListener::onAdClosed);
    }

    @Override
    public void onRewardFinish() {
        each(IAdListener::onRewardFinish);
    }

    @Override
    public void onVideoFinish() {
        each(IAdListener::onVideoFinish);
    }

    @Override
    public void onSkippedVideo() {
        each(IAdListener::onSkippedVideo);
    }

    @Override
    public void onStimulateSuccess() {
        each(IAdListener::onStimulateSuccess);
    }

    @Override
    public void onAdExtraReward(AdExtraReward extraReward) {
        // A plain IAdListener has no extra-reward callback, so such listeners are passed nothing.
        each(l -> {
            if (l instanceof IAdListener2) {
                ((IAdListener2) l).onAdExtraReward(extraReward);
            }
        });
    }

    /** 广告被销毁：不再有回调 */
    public void onAdDestroyed(Object info) {
    }
}
