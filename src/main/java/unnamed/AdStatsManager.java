package unnamed;

import android.content.Context;

/** The ad SDK's statistics: held back while the user has not agreed to the privacy terms. */
public class AdStatsManager {
    private static volatile AdStatsManager instance;

    public final Context context;
    private volatile boolean agreed;

    private AdStatsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdStatsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdStatsManager.class) {
                if (instance == null) {
                    instance = new AdStatsManager(context);
                }
            }
        }
        return instance;
    }

    /** {@code false} while the privacy restriction holds (see {@link PrivacyManager#setAgreed}). */
    public void updateAgreed(boolean restricted) {
        agreed = !restricted;
    }

    public boolean isAgreed() {
        return agreed;
    }

    /** 上报一个事件及其参数 */
    public void reportMap(String event, java.util.Map<String, Object> map) {
        if (!agreed) {
            return;
        }
        AppLogSession.onEvent(event, new org.json.JSONObject(map));
    }

    /** Reports one event with its properties, once the user has agreed. */
    public void reportEvent(String eventName, org.json.JSONObject params) {
        if (agreed) {
            AppLogSession.onEvent(eventName, params);
        }
    }

    /** Reports a start-up step: the event of the start-up, with the step as its one property. */
    public void reportStartup(String step, String value) {
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            params.put(step, value);
        } catch (org.json.JSONException ignored) {
        }
        reportEvent(StringDecryptor.decrypt(""), params);
    }

    /** 上报已配置的广告源 */
    public void reportKeys(java.util.List<String> keys) {
        if (!agreed) {
            return;
        }
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            params.put(StringDecryptor.decrypt(""), new org.json.JSONArray(keys));
        } catch (org.json.JSONException ignored) {
        }
        AppLogSession.onEvent(StringDecryptor.decrypt(""), params);
    }
}
