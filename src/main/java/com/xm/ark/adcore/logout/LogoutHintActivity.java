package com.xm.ark.adcore.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.xm.ark.R;

import unnamed.AccountCancelManager;

/** Tells a user whose account is being cancelled that the app can't be used until that is done. */
public class LogoutHintActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutHintActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The user left through the privacy screen: the pending account state is dropped with the session. */
    public static void logoutOperating(Activity activity) {
        AccountCancelManager.getInstance().saveCancelState(false, false, 0L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.logout_hint);
        setContentView(text);
    }
}
