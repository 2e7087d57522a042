/*
 * Fills statistics requests with shared key-value fields. addBaseParams adds product, SDK, OS,
 * device, network, app version, screen size and device id fields; addSceneParams and
 * addContentParams add fields taken from a scene or content configuration; generateUniqueId
 * produces an MD5 hex string of device, random and clock data. Callers build one request and call
 * whichever fill methods apply, since each method only puts keys into the request it receives.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.xm.ark.base.services.ISdkConfigService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.device.Md5Utils;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.model.SceneConfig;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import java.util.UUID;

/**
 * @desc 统计参数填充
 */
public final class StatsParams {

    /**
     * 添加基础参数
     *
     * @param request 统计信息
     */
    public static void addBaseParams(ContentStatistics.ContentStatisticsRequest request) {
        // The application context is read from AdConfigManager, so it must be set up before any
        // statistics are filled.
        Context application = AdConfigManager.getApplication();
        // put returns the request, which lets the fixed SDK and OS fields be chained in one
        // expression.
        request.put("prd_id", AdConfigManager.getPrdId())
                // 添加用户位置
                .put("user_location", ModuleService.getService(ISdkConfigService.class).getCity())
                // SDK内部版本号
                .put("sdk_version", 220)
                // 版本名
                .put("sdk_version_name", "2.2.0.0")
                // AndroidOS
                .put("xm_os", "Android")
                // Android OS 版本
                .put("xm_os_version", TextUtils.isEmpty(Build.VERSION.RELEASE) ? "UNKNOWN" : Build.VERSION.RELEASE.trim())
                // 手机型号
                .put("xm_model", !TextUtils.isEmpty(Build.MODEL) ? Build.MODEL.trim() : "UNKNOWN")
                // 网路类型
                .put("xm_network_type", DeviceUtils2.getNetworkTypeName(application))
                // 统计sdk名
                .put("xm_lib", "Android")
                // 统计sdk版本
                .put("xm_lib_version", 220)
                // 统计sdk版本名
                .put("xm_lib_version_name", "2.2.0.0");

        // 首日标记，固定为 true
        request.put("$is_first_day", Boolean.TRUE);

        // 手机厂商
        request.put("xm_manufacturer", StatisticsDataAUtils.getManufacturer());

        // 尝试添加
        try {
            // Flag 0 requests no extra package data; a lookup failure is only logged, so the
            // request then carries no app version fields.
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            request.put("app_version", packageInfo.versionCode)
                    .put("app_version_name", packageInfo.versionName);
        } catch (Exception e) {
            ContentLog.developE(e);
        }

        // 设置屏幕分辨率
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        int widthPixelsWithoutTaskbar = metrics.widthPixels;
        int heightPixelsWithoutTaskbar = metrics.heightPixels;
        // Starts from the display metrics size, which can exclude system bars, and on API 17 and
        // later replaces it with the display's real size before rotation is taken into account.
        try {
            WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                widthPixelsWithoutTaskbar = realSize.x;
                heightPixelsWithoutTaskbar = realSize.y;
            }
            int screenWidth = StatisticsDataAUtils.getScreenWidth(rotation, widthPixelsWithoutTaskbar,
                    heightPixelsWithoutTaskbar);
            request.put("xm_screen_width", screenWidth);
            int screenHeight = StatisticsDataAUtils.getScreenHeight(rotation, widthPixelsWithoutTaskbar,
                    heightPixelsWithoutTaskbar);
            request.put("xm_screen_height", screenHeight);
        } catch (Exception e) {
            // Falls back to whichever width and height were last assigned, so if getRealSize
            // succeeded before a later step threw, the real size is still sent unrotated.
            request.put("xm_screen_width", widthPixelsWithoutTaskbar)
                    .put("xm_screen_height", heightPixelsWithoutTaskbar);
        }

        // 添加 device_id
        String did = Machine.getDeviceAndroidId(application);
        // device_id is omitted, not sent empty, when no Android id is available.
        if (!TextUtils.isEmpty(did)) {
            request.put("device_id", did);
        }
    }


    /**
     * 添加广告数据
     *
     * @param request     请求
     * @param sceneConfig 广告配置
     */
    public static void addSceneParams(ContentStatistics.ContentStatisticsRequest request,
                                      SceneConfig sceneConfig) {
        // sceneConfig must be non-null; every field is copied as returned, with no defaults.
        request.put("scene_id", sceneConfig.getId())
                .put("scene_db_id", sceneConfig.getSceneId())
                .put("source_id", sceneConfig.getPlaceId())
                .put("adpos_id", sceneConfig.getAdId())
                .put("adpos_insert_id", sceneConfig.getAdInsertId())
                .put("platform_name", sceneConfig.getPlatformName());
    }

    /**
     * Hashes the concatenation of device id, random UUID, wall-clock millis and elapsed-realtime
     * nanos, so two calls differ even within the same millisecond; a null device id is appended as
     * the text "null".
     */
    public static String generateUniqueId() {
        String did = Machine.getDeviceAndroidId(AdConfigManager.getApplication());
        String uuid = UUID.randomUUID().toString();
        String timeInMillis = String.valueOf(System.currentTimeMillis());
        String elapsedRealtimeNanos = String.valueOf(SystemClock.elapsedRealtimeNanos());

        StringBuilder builder = new StringBuilder();
        builder.append(did)
                .append(uuid)
                .append(timeInMillis)
                .append(elapsedRealtimeNanos);
        String uniqueid = Md5Utils.MD5Encode(builder.toString());
        return uniqueid;
    }

    public static void addContentParams(ContentStatistics.ContentStatisticsRequest request,
                                        ContentConfig contentConfig) {
        // contentConfig must be non-null; source_id is taken from the platform field and place_id
        // from sourceId.
        request.put("info_position_id", contentConfig.contentPosId)
                .put("info_position_name", contentConfig.contentPosName)
                // 信息流类型
                .put("info_type", contentConfig.type)
                .put("stg_id", contentConfig.stgId)
                .put("source_id", contentConfig.platform)
                .put("place_id", contentConfig.sourceId)
                .put("channel_id", String.valueOf(contentConfig.getChannelId()))
                .put("adpos_id", contentConfig.adPosId)
                .put("session_id", contentConfig.getSessionId());
    }
}
