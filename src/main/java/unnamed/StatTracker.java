package unnamed;

import org.json.JSONObject;

/** Takes statistics events and sends what it holds on {@link #flush()}. */
public interface StatTracker {
    void flush();

    void reportEvent(String eventName, JSONObject jsonObject);
}
