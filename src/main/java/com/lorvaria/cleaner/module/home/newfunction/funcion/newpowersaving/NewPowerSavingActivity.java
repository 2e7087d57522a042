package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The power-saving screen the widget's battery tile opens. */
public class NewPowerSavingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_power_saving);
        setContentView(title);
    }
}
