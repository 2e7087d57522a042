package unnamed;

/** Receives the battery level and charging state from BatteryMonitor. */
public interface BatteryListener {
    void onBatteryChanged(int level, boolean charging);
}
