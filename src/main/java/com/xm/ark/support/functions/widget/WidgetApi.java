package com.xm.ark.support.functions.widget;

import android.content.DialogInterface;

/**
 * The widget module's callbacks.
 */
public class WidgetApi {
    /**
     * Told when the widget guide is closed.
     */
    public interface CheckCallback extends DialogInterface.OnDismissListener {
    }
}
