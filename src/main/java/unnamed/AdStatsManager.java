package unnamed;

import android.content.Context;

/**
 * The ad SDK's statistics, sent in batches by the stat cache of {@link BaseStatReporter}: held back
 * while the user has not agreed to the privacy terms.
 */
public class AdStatsManager extends BaseStatReporter {
    static volatile AdStatsManager instance;

    public final Context context;
    private final String path;
    private volatile boolean agreed;

    private AdStatsManager(Context context) {
        super(context);
        this.context = context.getApplicationContext();
        path = getUrl(StringDecryptor.decrypt(""));
        // starts as the privacy step stands (PrivacyManager's flag holds the restriction)
        agreed = !PrivacyManager.getInstance().isAgreed();
    }

    @Override
    public String getPath() {
        return path;
    }

    /** Before the agreement a batch is not sent: it goes back to the cache and waits. */
    @Override
    public void upload(org.json.JSONObject params) {
        if (agreed) {
            super.upload(params);
        } else {
            statCache.submit(params);
        }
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
        reportEvent(event, new org.json.JSONObject(map));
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
        reportEvent(StringDecryptor.decrypt(""), params);
    }
}
