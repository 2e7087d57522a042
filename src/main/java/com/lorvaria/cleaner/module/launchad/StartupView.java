package com.lorvaria.cleaner.module.launchad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The launch screen's ad area: the splash ad is rendered into it. */
public class StartupView extends FrameLayout {

    public StartupView(Context context) {
        super(context);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
