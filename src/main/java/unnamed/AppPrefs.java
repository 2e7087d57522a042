/*
 * Keeps the app's settings and usage markers as static getters and setters over fixed keys in
 * KeyValueStore2, so values persist between calls wherever that store keeps them. Some methods
 * call KeyValueStore2 directly; others go through the context-taking helpers at the end, often
 * passing Utils.getApp() as the context, and both routes reach the same keys. Defaults differ per
 * key: true for first-start, review-mode, first-home-visit and temperature flags, false for other
 * flags, 0 for numbers, and "" or null for strings. The first-open time and the launch and
 * cleaned-memory counters read before writing.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class AppPrefs {

    /**
     * 首次进入App的时间
     *
     * @param firstOpenAppTime
     */
    public static void setFirstOpenAppTime(long firstOpenAppTime) {
        // Write-once guard: the first call with 5000 stores it and a later call with 9000 is
        // ignored; because the check is greater than zero, a stored 0 or negative value can still
        // be replaced.
        if (getFirstOpenAppTime() > 0) {
            return;
        }
        KeyValueStore2.putLong("first_open_app_time", firstOpenAppTime);
    }

    /**
     * 首次进入App的时间
     *
     */
    public static long getFirstOpenAppTime() {
        // Returns 0 until a positive or any other value has been stored, which is what the guard
        // above treats as unset.
        return KeyValueStore2.getLong("first_open_app_time", 0);
    }



    public static String getCommonTabConfig() {
        // The tab, list and product config strings all read back as an empty string rather than
        // null when never saved.
        return KeyValueStore2.getString("COMMON_TAB_CONFIG", "");
    }

    public static void setCommonTabConfig(String commonTabConfig) {
        KeyValueStore2.putString("COMMON_TAB_CONFIG", commonTabConfig);
    }


    public static String getCommonListConfig() {
        return KeyValueStore2.getString("COMMON_LIST_CONFIG", "");
    }

    public static void setCommonListConfig(String commonListConfig) {
        KeyValueStore2.putString("COMMON_LIST_CONFIG", commonListConfig);
    }

    /**
     * 获取产品ID列表接口信息
     */
    public static String getProductConfigList() {
        return KeyValueStore2.getString("PRODUCT_CONFIG_LIST", "");
    }

    /**
     * 保存产品ID列表接口信息
     *
     * @param productConfigList
     */
    public static void setProductConfigList(String productConfigList) {
        KeyValueStore2.putString("PRODUCT_CONFIG_LIST", productConfigList);
    }


    public static void setEnterProtocol(Context context, boolean isEnter) {
        // Stored values are found by this exact key string, so it has to stay spelled as written
        // or earlier saved answers stop being read.
        AppPrefs.putBooleanPref(context, "KEY_IS_ENTER_PROTOCAL", isEnter);
    }

    /**
     * 保存微信建议清理的时间
     *
     * @param time
     */
    public static void setWechatRecommendCleanTime(Context context, long time) {
        AppPrefs.putLongPref(context, "key_wechat_recommend_clean_time", time);
    }

    /**
     * 获取微信建议清理的时间
     */
    public static long getWechatRecommendCleanTime(Context context) {
        // Returns 0 (the long literal 0l) when no clean time has been saved yet.
        return AppPrefs.getLongPref(context, "key_wechat_recommend_clean_time", 0l);
    }

    /**
     * 保存微信建议清理的size
     *
     * @param bytes
     */
    public static void setWechatRecommendCleanSize(Context context, long bytes) {
        AppPrefs.putLongPref(context, "key_wechat_recommend_clean_size", bytes);
    }

    /**
     * 获取微信建议清理的size
     */
    public static long getWechatRecommendCleanSize(Context context) {
        return AppPrefs.getLongPref(context, "key_wechat_recommend_clean_size", 0l);
    }

    public static boolean isFirstStartApp(Context context) {
        // Reads true while the key is absent, so a fresh install counts as a first start.
        return AppPrefs.getBooleanPref(context, "is_first_start_app", true);
    }

    public static void setReviewModel(Context context, boolean on) {
        AppPrefs.putBooleanPref(context, "key_review_model", on);
    }

    public static boolean getReviewModel(Context context) {
        // Review mode reads as on by default until a false value is stored.
        return AppPrefs.getBooleanPref(context, "key_review_model", true);

    }

    /**
     * 保存用户是否同意了协议
     *
     * @param context
     * @param isProtocol
     */
    public static void setUserProtocolAccepted(Context context, boolean isProtocol) {
        AppPrefs.putBooleanPref(context, "key_user_protocol", isProtocol);
    }

    public static void setHasLaunchPage(Context context, boolean hasLaunchPage) {
        AppPrefs.putBooleanPref(context, "KEY_HAS_LAUNCH_PAGE", hasLaunchPage);
    }

    public static boolean hasLaunchPage(Context context) {
        // Unlike the flags above, this one defaults to false when never set.
        return AppPrefs.getBooleanPref(context, "KEY_HAS_LAUNCH_PAGE", false);
    }

    public static void setIsPullUp(boolean isPullUp) {
        // Utils.getApp() supplies the application as context, so this method needs no caller
        // context.
        AppPrefs.putBooleanPref(Utils.getApp(), "KEY_IS_PULL_UP", isPullUp);
    }

    public static boolean isPullUp() {
        return AppPrefs.getBooleanPref(Utils.getApp(), "KEY_IS_PULL_UP", false);
    }

    public static void incrementAppLaunchNumber() {
        // Read, add one, write back: a stored 4 becomes 5, and an absent key reads as 0 so the
        // first call stores 1.
        int pre = getAppLaunchNumber();
        pre++;
        AppPrefs.putIntPref(Utils.getApp(), "KEY_APP_LAUNCH_NUMBER", pre);
    }

    public static int getAppLaunchNumber() {
        return AppPrefs.getIntPref(Utils.getApp(),"KEY_APP_LAUNCH_NUMBER", 0);
    }

    public static void setPermissionDialogHadShow( boolean showed) {
        // Written straight to KeyValueStore2, the same store the boolean helper uses.
        KeyValueStore2.putBoolean("KEY_PERMISSION_DIALOG_HAD_SHOW", showed);
    }

    public static void setLastBoostFinishTime(long time) {
        putLongPref(Utils.getApp(), "KEY_LAST_BOOST_FINISH_TIME", time);
    }

    public static long getLastBoostFinishTime() {
        // Returns 0 when no boost has finished since the key was first written.
        return AppPrefs.getLongPref(Utils.getApp(), "KEY_LAST_BOOST_FINISH_TIME", 0);
    }

    public static void setBoostPreCpuTime(long time) {
        putLongPref(Utils.getApp(), "key_boost_pre_cpu_time", time);
    }

    public static long getBoostPreCleanTime() {
        return AppPrefs.getLongPref(Utils.getApp(), "key_boost_pre_clean_time", 0);
    }


    public static void setSensorProfileSetOnceProperties(String properties) {
        AppPrefs.putStringPref(Utils.getApp(), "KEY_SENSOR_PROFILE_SET_ONCE_PROPERTIES", properties);
    }

    public static String getSensorProfileSetOnceProperties() {
        // Empty string when no properties have been saved.
        return AppPrefs.getStringPref(Utils.getApp(), "KEY_SENSOR_PROFILE_SET_ONCE_PROPERTIES", "");
    }

    /**
     * 是否需要展示30006
     *
     */
    public static boolean isShowRecord30006() {
        // False until the flag has been stored as true.
        return AppPrefs.getBooleanPref(Utils.getApp(), "SHOW_RECORD_30006", false);
    }

    public static void setShowRecord30006(boolean show) {
        AppPrefs.putBooleanPref(Utils.getApp(), "SHOW_RECORD_30006", show);
    }

    /**
     * 是否是第一次进入首页
     */
    public static boolean isFirstVisitHome(Context context) {
        return AppPrefs.getBooleanPref(context, "IS_FIRST_VISIT_HOME", true);
    }

    public static long getHomeAdShowTime(Context context) {
        return AppPrefs.getLongPref(context, "key_home_ad_show_time", 0);
    }


    public static void setFirstSensorAppPageShown(Context context, boolean shown) {
        AppPrefs.putBooleanPref(context, "KEY_IS_FIRST_SENSOR_APP_PAGE", shown);
    }

    public static void saveSpeedTaskRedEnvelopeTime(Context context) {
        // Stores whatever string DateUtils.getCurrentDate returns, so this entry holds text, not a
        // long timestamp like the other time settings.
        AppPrefs.putStringPref(context, "PHONE_SPEED_TASK_RED_ENVELOPE", DateUtils.getCurrentDate());
    }

    //用户token
    public static String getUserToken() {
        // Empty string means no token has been saved.
        return AppPrefs.getStringPref(Utils.getApp(), "KEY_USER_TOKEN", "");
    }

    public static void setAdStartLastCheckPermissionTime(Context context, long lastTime) {
        AppPrefs.putLongPref(context, "KEY_ADSTART_LAST_CHECK_PERMISSION_TIME", lastTime);
    }

    public static void setDoNotOperationPermissionDialog(boolean on) {
        KeyValueStore2.putBoolean("KEY_DO_NOT_OPERATION_PERMISSION_DIALOG", on);
    }

    public static String getImageLoaderType(Context context, String defaultImageLoaderType) {
        // Returns the caller's own default when no loader type is stored.
        return getStringPref(context, "key_image_loader_type", defaultImageLoaderType);
    }

    public static boolean isTemperatureEnabled(final Context context) {
        return getBooleanPref(context, "key_temperature", true);
    }

    public static void setHomePermissionDialogShown(Context context, boolean shown) {
        AppPrefs.putBooleanPref(context, "KEY_HOME_PERMISSION_DIALOG", shown);
    }

    public static void setLastWallpaperTime() {
        // Saves the date text from DateUtils rather than a number.
        KeyValueStore2.putString("LAST_WALLPAPER_TIME", DateUtils.getCurrentDate());
    }

    public static String getLastWallpaperTime() {
        // Null default, so callers must check for null before using the date text.
        return KeyValueStore2.getString("LAST_WALLPAPER_TIME", null);
    }

    public static void setLastNotificationTime() {
        KeyValueStore2.putString("LAST_NOTIFICATION_TIME", DateUtils.getCurrentDate());
    }

    public static String getLastNotificationTime() {
        return KeyValueStore2.getString("LAST_NOTIFICATION_TIME", null);
    }

    public static long getCumulativeCleanedMemory() {
        // Defaults to 0L before any amount has been added.
        return KeyValueStore2.getLong("CUMULATIVE_CLEANED_MEMORY", 0L);
    }

    public static void addCumulativeCleanedMemory(long memory) {
        // Running total: a stored 1000 plus 500 writes 1500; an absent key starts from 0. The sum
        // follows Java long arithmetic, so it wraps past Long.MAX_VALUE.
        KeyValueStore2.putLong("CUMULATIVE_CLEANED_MEMORY", getCumulativeCleanedMemory() + memory);
    }

    public static void setHadShowWidgetSet(boolean hadshow) {
        AppPrefs.putBooleanPref(Utils.getApp(), "KEY_HAD_SHOW_WIDGET_SET", hadshow);
    }

    public static boolean hasAdded1x1Widget() {
        // These guide and widget flags read false until their keys are written.
        return KeyValueStore2.getBoolean("has_added_1x1_widget", false);
    }

    public static boolean hasShowGuideOnekey() {
        return KeyValueStore2.getBoolean("has_show_guide_onekey", false);
    }

    public static boolean hasShowGuidePhoneBoost() {
        return KeyValueStore2.getBoolean("has_show_guide_phone_boost", false);
    }

    public static boolean hasShowGuideJunkClean() {
        return KeyValueStore2.getBoolean("has_show_guide_junk_clean", false);
    }

    public static String getLoginInfo(){
        // Returns null, not an empty string, when no login JSON has been saved.
        return KeyValueStore2.getString("login_info_key",null);
    }

    public static void setLoginInfo(String json){
        KeyValueStore2.putString("login_info_key",json);
    }

    public static boolean isActivateSuccess(){
        return KeyValueStore2.getBoolean("ACTIVATE_SUCCESS",false);
    }

    public static void setActivateSuccess(){
        // Takes no argument and only ever writes true.
        KeyValueStore2.putBoolean("ACTIVATE_SUCCESS",true);
    }

    /**
     * The context argument is ignored. All of these helpers delegate to KeyValueStore2 by key
     * alone, so values written through either path share one namespace.
     */
    public static void putBooleanPref(Context context, String key, boolean value) {
        KeyValueStore2.putBoolean(key, value);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return KeyValueStore2.getBoolean(key, defValue);
    }

    public static void putStringPref(Context context, String key, String value) {
        KeyValueStore2.putString(key, value);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return KeyValueStore2.getString(key, defValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        KeyValueStore2.putInt(key, value);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return KeyValueStore2.getInt(key, defValue);
    }

    public static long getLongPref(Context context, String key, long defValue) {
        return KeyValueStore2.getLong(key, defValue);
    }

    public static void putLongPref(Context context, String key, long value) {
        KeyValueStore2.putLong(key, value);
    }
}
