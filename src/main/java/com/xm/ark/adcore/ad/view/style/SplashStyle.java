/*
 * Each render call inflates a fresh splash layout, fills its title, description and button text
 * from the native ad, makes it the container's only child and registers the container and button
 * with the ad. destroy takes the most recently rendered view back out of the container.
 */
package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.R;
import com.xm.ark.adcore.ad.data.result.NativeAd;

/** The splash style: a native ad's title, description and button filling the splash container. */
public class SplashStyle implements INativeAdRender {
    private final Context context;
    private final ViewGroup container;
    private View view;

    public SplashStyle(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void render(NativeAd<?> ad) {
        // The container is passed with attachToRoot false, so layout params are built for it but
        // the view is only added by the explicit addView below.
        view = LayoutInflater.from(context).inflate(R.layout.scenesdk_splash_style, container, false);
        ((TextView) view.findViewById(R.id.splash_title)).setText(ad.getTitle());
        ((TextView) view.findViewById(R.id.splash_desc)).setText(ad.getDescription());
        TextView button = view.findViewById(R.id.splash_btn);
        button.setText(ad.getBtnText());
        // Any earlier render or other child is cleared first, so the container ends up holding
        // only this view.
        container.removeAllViews();
        container.addView(view);
        ad.doRegister(container, button);
    }

    public void destroy() {
        // Safe to call twice or before any render, because the view is nulled once it has been
        // removed.
        if (view != null) {
            container.removeView(view);
            view = null;
        }
    }
}
