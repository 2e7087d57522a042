package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ReportScheduler implements StatTracker, Runnable, ScheduleCallback {

    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);

    public final EventReporter reporter;

    public volatile boolean scheduled;

    public Handler handler;

    public ReportScheduler(StatUploader config) {
        reporter = new EventReporter(config, this);
        handler = StatsUtils.createThreadHandler(StringDecryptor.decrypt(""));
        reporter.init();
        reporter.uploadIfAtLeast(1);
        schedule(1);
    }

    @Override
    public void flush() {
        reporter.upload();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void reportEvent(String category, JSONObject event) {
        reporter.addEvent(category, event);
        reporter.uploadIfAtLeast(20);
        schedule(3);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void schedule(int count) {
        StatsUtils.logDebug(StringDecryptor.decrypt("") + count);
        if (scheduled) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        scheduled = true;
        StatsUtils.logDebug(StringDecryptor.decrypt("") + count);
        handler.postDelayed(this, DELAY_MILLIS);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void run() {
        scheduled = false;
        reporter.upload();
        for (int i = 0; i < 10; i++) {}
    }

    public void submit(JSONObject event) {
        reporter.addRawEvent(event);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
