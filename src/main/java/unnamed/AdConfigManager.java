package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.ProcessUtils;

import com.android.volley.Response;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.deviceActivate.DeviceActivateBean;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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

    public static boolean isDebug() {
        return sceneParams != null && sceneParams.isDebug();
    }

    public static boolean isDebug2() {
        return isDebug();
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess();
    }

    /** Event of {@link #registerEventListener}: the device activation answered. */
    public static final int EVENT_DEVICE_ACTIVATED = 1;

    static final Map<Integer, List<DeviceActivateListener>> EVENT_LISTENERS = new ConcurrentHashMap<>();
    static volatile SceneAdParams sceneParams;
    private static volatile boolean personalizedAd;
    static volatile DeviceActivateBean lastActivation;

    public static SceneAdParams getSceneParams() {
        return sceneParams;
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable() {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The common header of the SDK's requests (the one NetRequest sends), as JSON. */
    public static JSONObject buildRequestHeader() {
        try {
            return new JSONObject(com.xm.ark.base.net.NetRequest.requestBuilder(getApplication()).build().transformHearer(false));
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    /** The product id of the host, from its SDK params. */
    public static String getPrdId() {
        return sceneParams != null ? sceneParams.getPrdid() : null;
    }

    /** The channel the app was packed for. */
    public static String getChannelName() {
        return ChannelHelper.getChannel(getApplication());
    }

    /** The channel the device activation answered (empty before it). */
    public static String getActivityChannel() {
        return AppPrefs2.getChannel();
    }

    /** Activation answers once: a listener is told once, at once if the answer is already known. */
    static BroadcastReceiver installReceiver;

    /** Once: an ad app that gets installed is no longer followed by the ad download manager. */
    public static synchronized void registerInstallReceiver() {
        if (installReceiver != null) {
            return;
        }
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() != null) {
                    AdDownloadManager.getInstance(context).removeByPackage(intent.getData().getSchemeSpecificPart());
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        getApplication().registerReceiver(installReceiver, filter);
    }

    public static void registerEventListener(int event, DeviceActivateListener listener) {
        DeviceActivateBean known = lastActivation;
        if (event == EVENT_DEVICE_ACTIVATED && known != null) {
            listener.onActivated(known);
            return;
        }
        EVENT_LISTENERS.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** The privacy step of the launch: passed at once, or after the agreement dialog. */
    public static void showAdWithListener(Activity activity, PrivacyCallback callback) {
        PrivacyManager.getInstance().checkAndShowPrivacy(activity, callback);
    }

    /** After activation: whether an account notice holds the user ({@code true}) or the launch goes on. */
    public static void openActivityWithCallback(Activity activity, ActivateCallback callback) {
        AccountCancelManager.getInstance().requestCancelState(callback);
    }

    /** The qzx sign-in dialog that the launch protocol asks for is not in the tree. */
    public static void showQzxSignInDialog2(com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean bean,
                                            com.xm.ark.base.common.ad.SceneAdPath adPath) {
    }

    /**
     * Starts the SDK: its activity tracking, request queue, sources, ad config (the remote one registers the
     * configured networks) and SDK config, then the device is activated; the answer is handed on.
     */
    public static void init(Application application, SceneAdParams params) {
        sceneParams = params;
        AppContextHolder.getInstance().attach(application);
        application.registerActivityLifecycleCallbacks(new ActivityTracker(params));
        RequestManager.init(application);
        AdSourceManager.getOrCreate(params);
        AdConfigManager2.getInstance().init();
        AdConfigManager2.getInstance().fetchRemoteConfig();
        ConfigManager.getInstance(application).loadConfig(null);
        activateDevice();
    }

    public static void initAsync(Application application, SceneAdParams params) {
        init(application, params);
    }

    /** After the privacy step: the SDK is started if nothing started it before. */
    public static void initSimple(Application application, boolean isSync) {
        if (sceneParams == null) {
            init(application, new SceneAdParams());
        }
    }

    /** The host's handler of the SDK's xmoss requests ({@code SceneAdParams.requestXmossHandler}). */
    public interface SimpleCallback {
    }

    private static volatile String debugDeviceId;

    /** In debug builds the host names the device id the SDK reports. */
    public static void setDeviceId(String deviceId) {
        debugDeviceId = deviceId;
    }

    public static boolean isInitialized() {
        return sceneParams != null;
    }

    static void activateDevice() {
        JSONObject body = new JSONObject();
        ApiClient.put(body, "channel", AppPrefs2.getChannel());
        ApiClient.post("sdk/activate", body,
                data -> dispatchActivation(JSON.parseObject(data.toString(), DeviceActivateBean.class)),
                new com.obraren.tool.network.response.IResponse<Object>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DeviceActivateBean failed = new DeviceActivateBean();
                        failed.code = -1;
                        dispatchActivation(failed);
                    }

                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }

    static void dispatchActivation(DeviceActivateBean bean) {
        lastActivation = bean;
        AccountCancelManager.getInstance().handleActivateResult(bean);
        List<DeviceActivateListener> listeners = EVENT_LISTENERS.remove(EVENT_DEVICE_ACTIVATED);
        if (listeners != null) {
            for (DeviceActivateListener listener : listeners) {
                listener.onActivated(bean);
            }
        }
    }

    public static void setPersonalizedAd(boolean enabled) {
        personalizedAd = enabled;
    }

    public static boolean isPersonalizedAd() {
        return personalizedAd;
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
