package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The screen-capture module, reached through ARouter. */
public interface IToolScreenService extends IProvider {
    boolean canCaptureScreen();

    boolean isCaptureAvailable();

    void captureScreen(Context context);

    /** Shows the module's screen once the launch has passed the privacy step. */
    default void showScreen(Context context) {
        if (canCaptureScreen() && isCaptureAvailable()) {
            captureScreen(context);
        }
    }
}
