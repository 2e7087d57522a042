package unnamed;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Calendar;

public class ScreenUsageTracker {

    public final String targetActivityName;
    public final Runnable checkTask;
    public SharePrefenceUtils prefs;
    public CountDownTimer timer;

    public long startTime;
    public long elapsedMs;
    public boolean isShown;
    public int dailyOpenCount;
    public int savedDay;

    public static final String TAG = StringDecryptor.decrypt("");
    private static final String KEY_OPEN_COUNT = StringDecryptor.decrypt("");
    private static final String KEY_OPEN_DATE = StringDecryptor.decrypt("");
    private static final String PREF_FILE = StringDecryptor.decrypt("");

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public static final String[] IGNORED_ACTIVITY_NAMES = {
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
    };

    private void checkUsage() {
        StringDecryptor.decrypt("");

        toggleSession();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ScreenUsageTracker(String activityName) {
        this.targetActivityName = activityName;
        this.checkTask = () -> checkUsage();
        this.startTime = 0L;
        this.elapsedMs = 0L;
        this.isShown = false;
        loadState();
    }

    public void onActivityStarted(Activity activity, int activityCount) {
        if (timer == null && isTargetActivity(activity)) {
            timer = new CountDownTimer();
            timer.start(new DelayedCheckTask(), 60_000L, 180_000L);
            StringDecryptor.decrypt("");
        }

        if (isTimerRunning()) {
            StringDecryptor.decrypt("");

            if (startTime != 0) {
                elapsedMs = getSessionDuration();
                String message = StringDecryptor.decrypt("")
                        + getElapsedSeconds()
                        + StringDecryptor.decrypt("");
            } else {
                String activityClassName = activity.getClass().getSimpleName();

                if (!isIgnoredActivity(activityClassName)) {
                    startTime = System.currentTimeMillis();
                    if (timer != null) timer.scheduleNext();
                    StringDecryptor.decrypt("");
                } else {
                    String message = StringDecryptor.decrypt("")
                            + activityClassName;
                }
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void onActivityStopped(Activity activity, int currentActivityCount) {
        if (!isTimerRunning()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        elapsedMs = getSessionDuration();

        if (currentActivityCount == 0) {
            String activityClassName = activity.getClass().getSimpleName();

            if (isIgnoredActivity(activityClassName)) {
                String skipMessage = StringDecryptor.decrypt("")
                        + activity.getClass().getSimpleName();

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

            String overlayMessage = StringDecryptor.decrypt("");

            isShown = true;
            timer.reset();
        }

        String usageMessage = StringDecryptor.decrypt("")
                + getElapsedSeconds()
                + StringDecryptor.decrypt("");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void onActivityCreated(Activity activity) {
        if (!isTargetActivity(activity)) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        updateDailyCount(true);
        saveState();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void loadState() {
        prefs = new SharePrefenceUtils(AdConfigManager.getApplication(), PREF_FILE);
        dailyOpenCount = prefs.getInt(KEY_OPEN_COUNT);
        savedDay = prefs.getInt(KEY_OPEN_DATE);

        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        if (savedDay != today) {
            dailyOpenCount = 0;
            savedDay = today;
        }
    }

    public static Runnable getCheckTask(ScreenUsageTracker service) {
        Runnable result = service.checkTask;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public final boolean isTargetActivity(Activity activity) {
        String activityClassName = activity.getClass().getCanonicalName();
        boolean isTarget = activityClassName.equals(targetActivityName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isTarget;
    }

    public final void saveState() {
        prefs.putInt(KEY_OPEN_COUNT, dailyOpenCount);
        prefs.putInt(KEY_OPEN_DATE, savedDay);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final boolean isTimerRunning() {
        boolean running = (timer != null);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return running;
    }

    public final void toggleSession() {
        if (isShown) {
            isShown = false;
            startTime = 0;
        } else {
            startTime = System.currentTimeMillis();
        }

        elapsedMs = 0;

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final boolean isIgnoredActivity(String activityClassName) {
        for (String ignoredName : IGNORED_ACTIVITY_NAMES) {
            if (activityClassName.contains(ignoredName)) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return true;
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public final int getElapsedSeconds() {
        int seconds = (int)(elapsedMs / 1000);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return seconds;
    }

    public final long getSessionDuration() {
        long duration = startTime == 0 ? 0L : System.currentTimeMillis() - startTime;

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return duration;
    }

    public final void endSession() {
        elapsedMs = getSessionDuration();

        updateDailyCount(false);
        saveState();

        CommonCachedExecutors.runInThread(new EventReportTask(elapsedMs, dailyOpenCount));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void flushSession(ScreenUsageTracker service) {
        service.endSession();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void updateDailyCount(boolean firstStart) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        if (savedDay == today) {
            if (firstStart) {
                dailyOpenCount++;
            }
        } else {
            dailyOpenCount = 1;
            savedDay = today;
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    // Run by the timer: reports the finished session, then starts a new one on the UI thread.
    public class DelayedCheckTask implements Runnable {
        @Override
        public void run() {
            flushSession(ScreenUsageTracker.this);
            ThreadUtils.runInUIThread(ScreenUsageTracker.getCheckTask(ScreenUsageTracker.this));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}
