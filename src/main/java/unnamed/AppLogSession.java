/*
 * Keeps analytics events in memory: onEvent wraps the name and parameters into one JSON object,
 * appends it to the shared pending list for a later upload, and logs it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用日志会话：收下打点事件，等待上报
 */
public class AppLogSession {

    public static Context context;

    public static String hostAid = "";

    public static final List<JSONObject> pendingEvents = new ArrayList<>();

    public static Context getContext() {
        return context;
    }

    public static String getHostAid() {
        return hostAid;
    }

    /**
     * Synchronized, so events from several threads are appended one at a time.
     */
    public static synchronized void onEvent(String eventName, JSONObject params) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("params", params);
        } catch (Exception ignored) {
        }
        // If a put fails, the event is still queued with whatever fields were set.
        pendingEvents.add(event);
        StatsLogger.log("AppLogSession", eventName, params);
    }
}
