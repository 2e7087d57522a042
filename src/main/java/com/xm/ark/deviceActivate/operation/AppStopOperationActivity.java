package com.xm.ark.deviceActivate.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.xm.ark.R;
import com.xm.ark.deviceActivate.DeviceActivateBean;

import java.util.Objects;

import unnamed.AccountCancelManager;

/** Tells the user the app has stopped operating: the notice the activation answer carried, if any. */
public class AppStopOperationActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppStopOperationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        DeviceActivateBean bean = AccountCancelManager.getInstance().activateBean;
        String notice = bean == null ? ""
                : (Objects.toString(bean.noticeTitle, "") + "\n\n" + Objects.toString(bean.noticeContent, "")).trim();
        text.setText(notice.isEmpty() ? getString(R.string.app_stop_operation) : notice);
        setContentView(text);
    }
}
