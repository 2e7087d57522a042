package unnamed;

import org.json.JSONObject;

/**
 * 打点上报：事件交给应用日志会话，等待上报
 */
public class EventReporter {

    public static void track(String eventName, JSONObject properties) {
        AppLogSession.onEvent(eventName, properties);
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
