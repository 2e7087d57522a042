package com.elravo.filemanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The recent files the file manager's home opens with its "more" link. */
public class RecentFilesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_recent_files);
        setContentView(title);
    }
}
