package unnamed;

import org.json.JSONObject;

public class JsonCache {
    public static JSONObject cache = new JSONObject();

    public static JSONObject getCache() {
        return cache;
    }
}
