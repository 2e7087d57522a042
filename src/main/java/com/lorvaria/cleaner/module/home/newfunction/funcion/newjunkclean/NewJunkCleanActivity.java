package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The junk-clean screen the widget's junk tile opens. */
public class NewJunkCleanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_junk_clean);
        setContentView(title);
    }
}
