/*
 * Dialog with cancel and confirm buttons from its layout. Each button dismisses the dialog first
 * and then reports to the listener, which may be absent. The listener is read at click time, so it
 * can be set before or after show.
 */
package com.lorvaria.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

/** Tells why storage access is needed before the system asks; the user turns it on or puts it off. */
public class AskPermissionDialog extends Dialog {

    public interface OnActionListener {
        void onCancel();

        void onConfirm();
    }

    private OnActionListener listener;

    public AskPermissionDialog(Context context) {
        super(context);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask_permission);
        // Because the dialog is dismissed before the callback, the listener runs with this dialog
        // already gone. Only these two buttons reach the listener; closing by back press calls
        // neither method.
        findViewById(R.id.tv_ask_permission_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        findViewById(R.id.tv_ask_permission_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
