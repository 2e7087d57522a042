package unnamed;

/** The Application's start: the launch count and the daily flags of {@link ConfigPrefs}. */
public class StartupTask implements Runnable {
    @Override
    public void run() {
        ConfigPrefs.setAppOpenNumber(ConfigPrefs.getAppOpenNumber() + 1);
        ConfigPrefs.runDailyTasks();
    }
}
