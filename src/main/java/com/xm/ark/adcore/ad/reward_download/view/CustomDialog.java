package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** A dialog over one layout; it keeps the activity it was opened from (when it was one). */
public class CustomDialog extends Dialog {
    public final Activity activity;
    private final int layoutId;

    public CustomDialog(Context context, int layoutId) {
        super(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
    }
}
