package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ProcessUtils;

import com.android.volley.Response;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONObject;

public class AdConfigManager {

    static {
        StringDecryptor.decrypt("");
    }

    private static final String CONFIG_NAME = StringDecryptor.decrypt("");

    private final static String CONFIG_SERVER_ENABLE = StringDecryptor.decrypt("");

    private final static String CONFIG_AUTO_TEST_ENABLE = StringDecryptor.decrypt("");

    private final static String CONFIG_UPDATE_TIME = StringDecryptor.decrypt("");

    public static volatile AdConfigManager instance;

    /** The Application the SDK works for. */
    public static Application getApplication() {
        return AppContextHolder.getApplication();
    }

    /** 广告 SDK 的初始化参数 */
    public static SceneAdParams sceneParams;

    public static SceneAdParams getSceneParams() {
        return sceneParams;
    }

    public static boolean isDebug() {
        return sceneParams != null && sceneParams.isDebug();
    }

    public static boolean isDebug2() {
        return isDebug();
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess();
    }

    public final ConfigApiClient api;

    public static AdConfigManager getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null)
                    instance = new AdConfigManager(applicationContext);
            }
        }
        return instance;
    }

    public void saveSwitchState(boolean hitServerSwitch, boolean autoTestEnable, long updateTime) {
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(AppContextHolder.getApplication(), CONFIG_NAME);
        sharePrefenceUtils.putBoolean(CONFIG_SERVER_ENABLE, hitServerSwitch);
        sharePrefenceUtils.putBoolean(CONFIG_AUTO_TEST_ENABLE, autoTestEnable);
        sharePrefenceUtils.putLong(CONFIG_UPDATE_TIME, updateTime);
    }


    public boolean isSwitchEnabled() {
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(AppContextHolder.getApplication(), CONFIG_NAME);
        return sharePrefenceUtils.getBoolean(CONFIG_SERVER_ENABLE, false);
    }

    public AdConfigManager(Context appContext) {
        api = new ConfigApiClient(appContext.getApplicationContext());
    }

    /**
     * 拉取配置
     */
    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        api.fetchConfig(listener, errorListener);
    }

}
