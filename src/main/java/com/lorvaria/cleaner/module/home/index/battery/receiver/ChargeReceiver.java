/*
 * Keeps one receiver, registered on the application context, for battery-changed, power-connected
 * and power-disconnected broadcasts. register does nothing while a receiver is registered.
 * unregister removes it and clears the field, so a later register can add a new one; both are
 * synchronized on the class. onReceive turns plugging in into notifyComplete and unplugging into
 * notifyStart, each with the current level. Every battery-changed broadcast becomes
 * notifyStateChanged with a percentage and a charging flag.
 */
package com.lorvaria.cleaner.module.home.index.battery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import unnamed.PowerUtils;
import unnamed.ProgressNotifier;

/** Hands the battery broadcasts to ProgressNotifier: unplugged, plugged in, level changed. */
public class ChargeReceiver extends BroadcastReceiver {
    private static ChargeReceiver receiver;

    public static synchronized void register(Context context) {
        if (receiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        receiver = new ChargeReceiver();
        // Registering on the application context keeps the receiver alive beyond the calling
        // component, and unregister uses the same context.
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    public static synchronized void unregister(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            ProgressNotifier.getInstance().notifyComplete(PowerUtils.getBatteryLevel(context));
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            ProgressNotifier.getInstance().notifyStart(PowerUtils.getBatteryLevel(context));
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery also counts as charging, so a plugged-in, full battery still reads as
            // charging.
            boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;
            // Level is scaled to a percentage, so level 45 of scale 50 gives 90; a scale of 0 or
            // less passes the raw level.
            ProgressNotifier.getInstance().notifyStateChanged(scale > 0 ? level * 100 / scale : level, charging);
        }
    }
}
