/*
 * Shows the CPU-cooler screen as a single TextView that holds the title string and serves as the
 * whole content view.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The CPU-cooler screen AppNavigator opens. */
public class NewCpuCoolerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_cpu_cooler);
        setContentView(title);
    }
}
