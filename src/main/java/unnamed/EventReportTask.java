package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports one finished session of the watched screen: its length and the day's opens.
 */
public class EventReportTask implements Runnable {
    private final long durationMs;
    private final int dailyOpenCount;

    public EventReportTask(long durationMs, int dailyOpenCount) {
        this.durationMs = durationMs;
        this.dailyOpenCount = dailyOpenCount;
    }

    @Override
    public void run() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("duration_seconds", durationMs / 1000);
            properties.put("open_count", dailyOpenCount);
        } catch (JSONException ignored) {
            // the keys are never null
        }
        EventReporter.track("SCREEN_USAGE_TIME", properties);
    }
}
