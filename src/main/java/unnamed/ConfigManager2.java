package unnamed;

import android.app.Application;

import org.json.JSONObject;

/** The SDK's settings from the Application ({@link AppConfig}) and the remote config the launch fetched. */
public class ConfigManager2 {
    private static final ConfigManager2 INSTANCE = new ConfigManager2();

    private Application application;
    private AppConfig settings;
    private JSONObject remoteConfig = new JSONObject();

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    public static void init(Application app, AppConfig config) {
        INSTANCE.application = app;
        INSTANCE.settings = config;
        AppFlags.enabled = config.debugMode && config.testMode;
    }

    public Application getApplication() {
        return application;
    }

    public AppConfig getSettings() {
        return settings;
    }

    public JSONObject getRemoteConfig() {
        return remoteConfig;
    }

    public void setRemoteConfig(JSONObject config) {
        remoteConfig = config;
    }

    /** The upgrade part of the remote config, as JSON ("" when there is none). */
    public static String getUpgradeConfig() {
        JSONObject upgrade = INSTANCE.remoteConfig.optJSONObject("upgrade");
        return upgrade == null ? "" : upgrade.toString();
    }

    /** The app key and secret of the tool server, from the Application's settings. */
    public String getAppKey() {
        return settings == null ? null : settings.appKey;
    }

    public String getAppSecret() {
        return settings == null ? null : settings.secretKey;
    }

    /** The eCPM server: the test one in test mode. */
    public String getEcpmUrl() {
        if (settings == null) {
            return null;
        }
        return settings.isTestMode() ? settings.getTestApiUrl() : settings.getApiUrl();
    }

    public String getEcpmSource() {
        return settings == null ? null : settings.dataSource;
    }

    public DataCallback getEcpmInfo() {
        return settings == null ? null : settings.getCallback();
    }

    /** The eCPM switches of the remote config. */
    public boolean isEnableEcpm() {
        return remoteConfig.optBoolean("enableEcpm");
    }

    public boolean isShowAd() {
        return remoteConfig.optBoolean("showAd");
    }

    public String getEcpmVersion() {
        return remoteConfig.optString("ecpmVersion");
    }
}
