/*
 * Keeps one JSON configuration object as a string in a named preference file: getConfig reads and
 * parses it, and saveConfig serializes and writes it under the same key.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SharedPreferences 实现
 */
public class AdConfigStore {

    /**
     * The preference file is opened once, when the store is constructed, using the application
     * returned by AdConfigManager at that moment.
     */
    public final SharePrefenceUtils prefs =
            new SharePrefenceUtils(AdConfigManager.getApplication(),
                    StringDecryptor.decrypt("PSJcZazuTXdQ36xD1CEn2M2zWWfHenwxCrsf2vrGeGo="));

    /**
     * Returns an empty object when nothing or an empty string is stored, but null when the stored
     * text is not valid JSON, so callers must handle null.
     */
    public JSONObject getConfig() {
        String configStr = prefs.getString(StringDecryptor.decrypt("h0lPMVndd0ip7SUYK755ma/LlGrBeai/EG+2vP15aXE="));
        JSONObject config;
        if (TextUtils.isEmpty(configStr)) {
            config = new JSONObject();
        } else {
            try {
                config = new JSONObject(configStr);
            } catch (JSONException e) {
                config = null;
                e.printStackTrace();
            }
        }
        return config;
    }

    /**
     * Overwrites whatever was stored under the key; config must not be null.
     */
    public void saveConfig(JSONObject config) {
        prefs.putString(StringDecryptor.decrypt("h0lPMVndd0ip7SUYK755ma/LlGrBeai/EG+2vP15aXE="), config.toString());
    }
}
