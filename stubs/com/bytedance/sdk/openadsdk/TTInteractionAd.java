// Stand-in for the ByteDance (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served by any registry here): a
// placeholder ad network: one placeholder interstitial: a dialog over the activity that reports its exposure, a click on its
// text, and its dismissal.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTInteractionAd {
    private final int ecpm;
    private AdInteractionListener listener;

    TTInteractionAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", ecpm);
        return info;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }
}
