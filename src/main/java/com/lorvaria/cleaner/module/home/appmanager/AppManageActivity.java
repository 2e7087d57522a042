/*
 * Shows the app-manager screen as a single TextView that holds the title string and serves as the
 * whole content view.
 */
package com.lorvaria.cleaner.module.home.appmanager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The app-manager screen AppNavigator opens. */
public class AppManageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_app_manage);
        setContentView(title);
    }
}
