/*
 * Converts between JSON text and objects with Gson, creating a new Gson instance on every call so
 * no state is shared.
 */
package unnamed;

import com.quavafen.page.utils.ParameterizedTypeImpl;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    public static <T> T fromJson2(String json, Class<T> tClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, tClass);
    }


    public static <T> List<T> parseList(String json,Class cls) {
        Gson gson = new Gson();
        // The element class is wrapped in a ParameterizedTypeImpl so Gson receives a full type for
        // the returned list.
        Type type = new ParameterizedTypeImpl(cls);
        return gson.fromJson(json, type);
    }

    public static String toJson2(Object o) {
        Gson gson = new Gson();
        return gson.toJson(o);
    }
}
