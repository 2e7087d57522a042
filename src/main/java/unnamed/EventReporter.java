package unnamed;

import org.json.JSONObject;

/**
 * 打点上报：事件交给应用日志会话，等待上报
 */
public class EventReporter {

    public static void track(String eventName, JSONObject properties) {
        AppLogSession.onEvent(eventName, properties);
    }
}
