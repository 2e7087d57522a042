package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.sensorsdata.EventType;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    public static final String DEFAULT_TAG = StringDecryptor.decrypt("");

    public SimpleDateFormat dateFormat;
    public Map<String, Object> commonProps;
    public List<PendingEvent> pendingEvents;

    public final AdConfigStore storage;
    public final SessionState sessionState;

    /**
     * 设备 androidId
     */
    public String deviceId = null;

    public static class InstanceHolder {
        public final static EventTracker INSTANCE = new EventTracker();

        public static EventTracker get() {
            EventTracker instance = INSTANCE;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return instance;
        }
    }

    public static EventTracker getInstance() {
        EventTracker eventTracker = InstanceHolder.get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventTracker;
    }

    /**
     * 将传入的属性合并到本地存储的属性中
     */
    public void cacheJson(JSONObject config) {
        if (config == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        synchronized (storage) {
            JSONObject receiver = storage.getConfig();
            StatisticsDataAUtils.mergeJSONObject(config, receiver);
            storage.saveConfig(receiver);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final Map<String, Object> buildCommonProperties() {
        Map<String, Object> properties = new HashMap<>();

        properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // SDKVersionName
        try {
            IModuleSceneAdService scene = ModuleService.getService(IModuleSceneAdService.class);
            properties.put(StringDecryptor.decrypt(""), scene.getSDKVersionName());
            // SDKVersionCode
            properties.put(StringDecryptor.decrypt(""), scene.getSDKVersionCode());
        } catch (Exception ignore) {
            // 处理 IModuleSceneAdService 缺失的场景
        }

        // 系统版本号
        String systemVersion = Build.VERSION.RELEASE;
        properties.put(StringDecryptor.decrypt(""), systemVersion == null ? StringDecryptor.decrypt("") : systemVersion);
        // 手机厂商
        properties.put(StringDecryptor.decrypt(""), StatisticsDataAUtils.getManufacturer());
        // 手机型号
        String model = Build.MODEL;
        // Build.MODEL有可能返回null
        if (TextUtils.isEmpty(model)) {
            properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            properties.put(StringDecryptor.decrypt(""), model.trim());
        }

        int i = 0;
        // 应用 versionName
        try {
            PackageManager manager = AdConfigManager.getApplication().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(AdConfigManager.getApplication().getPackageName(), 0);
            properties.put(StringDecryptor.decrypt(""), packageInfo.versionName);
        } catch (Exception e) {
            StringDecryptor.decrypt("");
        }
        // 屏幕宽高(px)
        DisplayMetrics displayMetrics = AdConfigManager.getApplication().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            Display display = ((WindowManager) AdConfigManager.getApplication()
                    .getSystemService(StringDecryptor.decrypt(""))).getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point outPoint = new Point();
                display.getRealSize(outPoint);
                screenWidth = outPoint.x;
                screenHeight = outPoint.y;
            }
            properties.put(StringDecryptor.decrypt(""), StatisticsDataAUtils.getScreenWidth(rotation, screenWidth, screenHeight));
            properties.put(StringDecryptor.decrypt(""), StatisticsDataAUtils.getScreenHeight(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            properties.put(StringDecryptor.decrypt(""), screenWidth);
            properties.put(StringDecryptor.decrypt(""), screenHeight);
        }

        if (!TextUtils.isEmpty(deviceId))
            properties.put(StringDecryptor.decrypt(""), deviceId);

        Map<String, Object> result = Collections.unmodifiableMap(properties);
        for (; i < 10; i++) {
        }
        return result;
    }

    /**
     * 点位上传
     *
     * @param eventName    点位名称
     * @param eventJsonObj 属性参数
     */
    public void trackEvent(String eventName, JSONObject eventJsonObj) {
        track(EventType.TRACK, eventName, eventJsonObj);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * SDK初始化
     *
     * @param hasAgreePrivacyStrategy 隐私协议是否已经同意
     */
    public void init(boolean hasAgreePrivacyStrategy) {
        if (!hasAgreePrivacyStrategy) {
            // 记录下 androidId
            deviceId = Machine.getDeviceAndroidId(AdConfigManager.getApplication());

            // 记录一些必须上传的字段数据
            commonProps = buildCommonProperties();

            // 上传缓存中未处理的点位
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent pe : pendingEvents) {
                        this.track(pe.eventType, pe.eventName, pe.properties);
                    }
                    pendingEvents.clear();
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 判断是否是同一天
     */
    public final boolean isSameDate(long time) {
        String lastEventDate = sessionState.getLastEventDate();

        if (TextUtils.isEmpty(lastEventDate)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.getDefault());
        }
        boolean same = lastEventDate.equals(dateFormat.format(time));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return same;
    }

    /**
     * 设置用户属性
     *
     * @param properties 属性参数
     */
    public void profileSet(JSONObject properties) {
        track(EventType.PROFILE_SET, null, properties);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public final void enqueue(EventType eventType, String eventName, JSONObject properties) {
        synchronized (this) {
            if (pendingEvents == null) pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventType, eventName, properties));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void track(EventType eventType, String eventName, JSONObject properties) {
        if (PrivacyManager.getInstance().isAgreed()) {
            enqueue(eventType, eventName, properties);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        try {
            if (eventType.isTrack()) {
                JSONObject trackProperties = new JSONObject(commonProps);
                synchronized (storage) {
                    JSONObject eventJsonObj = storage.getConfig();
                    // 优先级：event > common
                    StatisticsDataAUtils.mergeProperties(eventJsonObj, trackProperties);
                }
                StatisticsDataAUtils.mergeProperties(properties, trackProperties);
                String curDeviceType = DeviceUtils2.getDeviceType(AdConfigManager.getApplication());
                trackProperties.put(StringDecryptor.decrypt(""), curDeviceType.equals(StringDecryptor.decrypt("")));
                trackProperties.put(StringDecryptor.decrypt(""), curDeviceType);
                long currentTime = System.currentTimeMillis();
                trackProperties.put(StringDecryptor.decrypt(""), isSameDate(currentTime));

                if (trackProperties.has(StringDecryptor.decrypt(""))) {
                    if (commonProps.containsKey(StringDecryptor.decrypt(""))) {
                        trackProperties.put(StringDecryptor.decrypt(""), commonProps.get(StringDecryptor.decrypt("")));
                    }
                }

                ProfileSender.getInstance().trackEvent(eventName, trackProperties);
            } else if (eventType.isProfile()) {
                JSONObject jsonProperties = new JSONObject();
                StatisticsDataAUtils.mergeProperties(properties, jsonProperties);

                if (eventType == EventType.PROFILE_SET) {
                    ProfileSender.getInstance().profileSet(jsonProperties);
                } else if (eventType == EventType.PROFILE_SET_ONCE) {
                    ProfileSender.getInstance().profileSetOnce(jsonProperties);
                }
            } else {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public class PendingEvent {
        public EventType eventType;
        public String eventName;
        public JSONObject properties;

        public PendingEvent(EventType eventType, String eventName, JSONObject properties) {
            this.eventType = eventType;
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    public EventTracker() {
        PrivacyManager privacyManager = PrivacyManager.getInstance();
        if (!privacyManager.isAgreed()) { //是否同意了隐私策略
            deviceId = Machine.getDeviceAndroidId(AdConfigManager.getApplication());
            commonProps = buildCommonProperties();
        }
        storage = new AdConfigStore();
        sessionState = new SessionState();
    }
}
