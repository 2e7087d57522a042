/*
 * Shares one Gson instance, created with the class, for the bx SDK's JSON reading and writing.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * bx SDK 的 JSON 读写
 */
public class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();
    private final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
