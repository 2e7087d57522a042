/*
 * Dialog base whose constructor drops the title bar. After that, setupDialog makes the window
 * background transparent and sizes the window to the full width and to the height of its content.
 */
package com.lorvaria.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The app's dialogs: no title, transparent frame, as wide as the screen.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, so it sits in the constructor
        // and not in setupDialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setupDialog() {
        Window window = getWindow();
        // getWindow() can return null, and then the setup is skipped without an error.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
