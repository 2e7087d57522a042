/*
 * Writes an AdPlayConfig as JSON holding the ad class's name and the autoplay flag, and parse
 * rebuilds it by loading that class.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link AdPlayConfig} 与其保存形式（JSON）之间的转换
 */
public class ConfigParser {

    public static String serialize(AdPlayConfig config) {
        try {
            return new JSONObject()
                    .put("adClass", config.getAdClass().getName())
                    .put("autoPlay", config.isAutoPlay())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static AdPlayConfig parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // A missing autoPlay reads as false. A missing adClass or an unknown class becomes an
            // IllegalStateException, while a class that is not a GameApi throws ClassCastException
            // from asSubclass.
            return new AdPlayConfig()
                    .setAdClass((Class<? extends GameApi>) Class.forName(o.getString("adClass")).asSubclass(GameApi.class))
                    .setAutoPlay(o.optBoolean("autoPlay"));
        } catch (JSONException | ClassNotFoundException e) {
            throw new IllegalStateException("bad h5GameConfig: " + json, e);
        }
    }
}
