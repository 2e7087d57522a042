package com.xm.ark.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.R;

/** Debug builds only: lists the integration checks the app has not passed yet. */
public class CheckStandardDialog {
    public final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(String items) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.check_standard_title)
                .setMessage(items)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
