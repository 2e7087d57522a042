/*
 * Shows a title and a battery line that BatteryMonitor's listener fills with the level, using the
 * charging string while the battery charges. Opening the screen records the power-saving time in
 * UserProfile, and onDestroy destroys the monitor instance.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import unnamed.BatteryMonitor;
import unnamed.UserProfile;

/** The power-saving screen the widget's battery tile opens: the battery level and whether it charges. */
public class NewPowerSavingActivity extends Activity {
    public TextView battery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_power_saving);
        battery = new TextView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(battery);
        setContentView(root);
        // The listener holds this activity's view, which is why the monitor is destroyed in
        // onDestroy.
        BatteryMonitor.getInstance(this).setListener((level, charging) -> battery.setText(
                getString(charging ? R.string.battery_charging : R.string.battery_level, level)));
        UserProfile.getInstance().setPowerSavingTime(System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        BatteryMonitor.getInstance(this).destroy();
        super.onDestroy();
    }
}
