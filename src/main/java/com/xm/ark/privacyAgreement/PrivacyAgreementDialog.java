package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.R;

/** The privacy agreement asked for at the first launch. */
public class PrivacyAgreementDialog {
    public final Activity activity;
    public AlertDialog dialog;

    public PrivacyAgreementDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the terms; {@code onAgree} or {@code onRefuse} runs with the user's answer. */
    public void show(Runnable onAgree, Runnable onRefuse) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_agreement_title)
                .setMessage(R.string.privacy_agreement_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agreement_agree, (d, which) -> onAgree.run())
                .setNegativeButton(R.string.privacy_agreement_refuse, (d, which) -> onRefuse.run())
                .show();
    }
}
