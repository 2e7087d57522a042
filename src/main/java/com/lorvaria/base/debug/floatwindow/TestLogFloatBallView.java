/*
 * Debug overlay view: a translucent frame with an "X" in its top-right corner, added straight to a
 * WindowManager instead of an activity layout. Callers construct it and may set a close listener
 * and layout params for its size. They then call attachToWindow, and dismiss removes the view only
 * while it is still attached. The X only runs the listener, so the window stays up unless the
 * listener calls dismiss.
 */
package com.lorvaria.base.debug.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The debug build's floating log window: a small panel over the app with a close button. */
public class TestLogFloatBallView extends FrameLayout {
    private WindowManager windowManager;
    private Runnable onCloseListener;

    public TestLogFloatBallView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        TextView close = new TextView(context);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        // The listener is read at click time, so it can be set before or after the view is
        // attached; with none set, a click does nothing.
        close.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.run();
            }
        });
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setOnCloseListener(Runnable listener) {
        onCloseListener = listener;
    }

    /** Shows the panel in its own window, at the size of its layout params. */
    public void attachToWindow(WindowManager manager) {
        windowManager = manager;
        // Without layout params set beforehand, both dimensions fall back to WRAP_CONTENT.
        ViewGroup.LayoutParams size = getLayoutParams();
        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input and focus with the window beneath. TRANSLUCENT lets
        // the background's transparency show through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                size != null ? size.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                size != null ? size.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        manager.addView(this, params);
    }

    public void dismiss() {
        // This guard covers dismiss before attachToWindow and dismiss called twice, cases where
        // removeView would throw.
        if (windowManager != null && isAttachedToWindow()) {
            windowManager.removeView(this);
        }
    }
}
