package com.lorvaria.cleaner.module.home.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The clean-detail screen AppNavigator opens. */
public class CleanDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_clean_detail);
        setContentView(title);
    }
}
