/*
 * Full-screen notice that the app has stopped operating, shown as a single TextView.
 */
package com.xm.ark.deviceActivate.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.xm.ark.R;

/** Tells the user the app has stopped operating. */
public class AppStopOperationActivity extends Activity {

    public static void start(Context context) {
        // The new-task flag lets callers start it from a non-activity context such as the
        // application.
        context.startActivity(new Intent(context, AppStopOperationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code rather than from a layout; the text is the app_stop_operation string
        // resource.
        TextView text = new TextView(this);
        text.setText(R.string.app_stop_operation);
        setContentView(text);
    }
}
