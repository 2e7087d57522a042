package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xm.ark.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 打点上报：事件交给应用日志会话，等待上报。
 * An instance is the stat cache of one uploader: events wait (kept across restarts) until a batch
 * is sent; a batch that failed to send comes back and goes with the next upload.
 */
public class EventReporter {
    private static final Gson GSON = new Gson();

    private StatUploader uploader;
    private ScheduleCallback scheduleCallback;
    private SharedPreferences store;
    private final List<Stat> stats = new ArrayList<>();
    private final List<JSONObject> returnedBatches = new ArrayList<>();

    public EventReporter(StatUploader uploader, ScheduleCallback scheduleCallback) {
        this.uploader = uploader;
        this.scheduleCallback = scheduleCallback;
    }

    /** Loads the events the last run left unsent. */
    public synchronized void init() {
        store = AdConfigManager.getApplication().getSharedPreferences("stat_cache", Context.MODE_PRIVATE);
        List<Stat> saved = GSON.fromJson(store.getString(uploader.getClass().getName(), "[]"),
                new TypeToken<List<Stat>>() { }.getType());
        stats.addAll(saved);
    }

    public synchronized void addEvent(String eventName, JSONObject content) {
        stats.add(StatsUtils.createStat(eventName, content));
        save();
    }

    /** A batch that could not be sent: it goes again on the next upload. */
    public void addRawEvent(JSONObject batch) {
        synchronized (this) {
            returnedBatches.add(batch);
        }
        scheduleCallback.schedule(2);
    }

    public void uploadIfAtLeast(int count) {
        boolean enough;
        synchronized (this) {
            enough = stats.size() >= count;
        }
        if (enough) {
            upload();
        }
    }

    public void upload() {
        List<JSONObject> batches;
        synchronized (this) {
            batches = new ArrayList<>(returnedBatches);
            returnedBatches.clear();
            if (!stats.isEmpty()) {
                JSONObject batch = StatsUtils.statsToJson(stats, appId());
                if (batch != null) {
                    batches.add(batch);
                }
                stats.clear();
                save();
            }
        }
        for (JSONObject batch : batches) {
            uploader.upload(batch);
        }
    }

    private void save() {
        if (store != null) {
            store.edit().putString(uploader.getClass().getName(), GSON.toJson(stats)).apply();
        }
    }

    private static long appId() {
        try {
            return Long.parseLong(AdConfigManager.getPrdId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void track(String eventName, JSONObject properties) {
        AppLogSession.onEvent(eventName, properties);
    }

    /** An event without properties. */
    public static void report(String eventName) {
        track(eventName, new JSONObject());
    }

    /** An event with one property. */
    public static void report(String eventName, String key, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (org.json.JSONException ignored) {
            // the key is never null
        }
        track(eventName, properties);
    }
}
