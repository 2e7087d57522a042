/*
 * Drives the battery monitor with battery-changed broadcasts under Robolectric and checks what
 * reaches the power-saving screen and a listener. A sticky broadcast sent before the activity
 * starts gives the screen its first reading. The listener then gets the current state, a change to
 * 55 and charging, and a power-disconnect, while a repeated broadcast with the same level must add
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryMonitorTest {

    /**
     * Builds a battery-changed intent with scale fixed at 100, so the level is already a
     * percentage: 40 gives the 40% the screen shows.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    @Test
    public void levelAndChargingStateReachTheListenerOnlyWhenTheLevelChanges() throws Exception {
        Application app = CleanTestSupport.init();
        // Sticky, so the activity created next can read the level at once.
        app.sendStickyBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING));
        NewPowerSavingActivity screen = Robolectric.buildActivity(NewPowerSavingActivity.class).setup().get();
        assertEquals("Battery 40%", screen.battery.getText().toString());
        List<String> seen = new ArrayList<>();
        BatteryMonitor monitor = BatteryMonitor.getInstance(app);
        monitor.setListener((level, charging) -> seen.add(level + ":" + charging));
        CleanTestSupport.await(() -> !seen.isEmpty());
        assertEquals("40:false", seen.get(0));

        app.sendBroadcast(battery(55, BatteryManager.BATTERY_STATUS_CHARGING));
        app.sendBroadcast(battery(55, BatteryManager.BATTERY_STATUS_CHARGING));
        CleanTestSupport.await(() -> seen.size() >= 2);
        // Runs anything still queued on the main thread, so a callback from the repeated broadcast
        // would have arrived before the size is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(2, seen.size());
        assertEquals("55:true", seen.get(1));
        assertTrue(monitor.charging);

        // This intent carries no level, yet the test still expects a third callback and charging
        // to turn false.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        CleanTestSupport.await(() -> seen.size() == 3);
        assertFalse(monitor.charging);
        monitor.destroy();
    }
}
