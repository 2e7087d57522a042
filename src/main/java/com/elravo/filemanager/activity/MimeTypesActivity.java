/*
 * The whole content is one TextView holding the file manager title; no types are listed or loaded
 * here.
 */
package com.elravo.filemanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The file manager's by-type list the review-mode widget opens. */
public class MimeTypesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_file_manager);
        setContentView(title);
    }
}
