/*
 * Shows the duplicate-photo screen as a single TextView that holds the title string and serves as
 * the whole content view.
 */
package com.lorvaria.cleaner.module.home.duplicate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The duplicate-photo screen AppNavigator opens. */
public class DuplicatePhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_duplicate_photo);
        setContentView(title);
    }
}
