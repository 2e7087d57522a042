package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.R;

/** Tells the user the privacy terms have changed, with the server's text. */
public final class PrivacyAgreementVChangeDialog {

    private PrivacyAgreementVChangeDialog() {
    }

    public static AlertDialog show(Activity activity, String content) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_agreement_changed_title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
