package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.R;

/** Asks a user who wants to take back the privacy agreement whether to keep it or to leave. */
public final class BackPrivacyAgreementAuthorizeDialog {

    private BackPrivacyAgreementAuthorizeDialog() {
    }

    public static AlertDialog show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_agreement_title)
                .setMessage(R.string.privacy_agreement_revoke_message)
                .setPositiveButton(R.string.privacy_agreement_keep, (d, which) -> onKeep.run())
                .setNegativeButton(R.string.privacy_agreement_revoke, (d, which) -> onRevoke.run())
                .show();
    }
}
