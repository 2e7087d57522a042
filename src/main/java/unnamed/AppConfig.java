/*
 * Holds an app's runtime settings as public fields, filled in through the nested Builder, which
 * starts each value at a default. Builder.build() creates a fresh AppConfig and copies the
 * builder's fields across with the static setX(config, value) helpers. Each helper assigns one
 * field and returns the value it stored. After copying, build() passes autoTrack to DebugSwitch
 * and LogSwitch, and fills fallbackName from defaultChannel when it was left empty. The getters
 * read the fields back unchanged, and because every field is public, any code can also read or
 * overwrite them directly.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elravo.keeplivedemo.NotificationConfig;

import java.util.List;

/**
 * 应用配置类，用于存储应用的运行时配置信息和行为设置
 * 使用Builder模式进行构建
 */
public class AppConfig {
    /**
     * Fields with no initializer start as null, false or 0 in an AppConfig made with new. A config
     * from Builder.build() gets the builder's values instead, because build() overwrites each of
     * these fields.
     */
    public String appKey;
    public String channel;
    public String deviceId;
    public String userId;
    public String loginToken;
    public String dataSource;
    public int retryCount;
    public boolean debugMode;
    public boolean logEnabled;
    @NonNull
    public Class<?> targetClass;
    public boolean crashReportEnabled;
    public String platformCode;
    public String brandName;
    public String packageName;
    public boolean autoTrack;
    /**
     * build() assigns the builder's list reference without copying it, so this config and the
     * builder share one list object.
     */
    public List<Class<?>> ignoredClasses;
    public Object extraData;
    public String userAgent;
    public DataCallback callback;
    public String deviceModel;
    public String secretKey;
    public NotificationConfig notificationConfig;
    public ExceptionHandler exceptionHandler;
    public String regionCode;
    /**
     * Example: a plain new AppConfig holds 0 here, while a config built with default builder
     * values holds 1.
     */
    public int maxCacheSize;
    @NonNull
    public Class<?> serviceClass;
    @NonNull
    public String environment;
    public String deviceToken;
    public String appName;
    public String networkType;
    public boolean cacheEnabled;
    /**
     * These initialized fields keep their values in a plain new AppConfig. build() replaces them
     * with the builder's copies, which start at the same values.
     */
    public String defaultChannel = "";
    /**
     * The timeout is kept as a string. Nothing in this class parses it or checks its range, so a
     * non-numeric value passes through unchanged.
     */
    public String requestTimeout = "200000";
    public String referrer = "";
    public String language = "";
    public int versionCode = 0;
    public String countryCode = "";
    public String timezone = "";
    public String region = "";
    /**
     * serverUrl and testServerUrl are both always stored. This class never chooses between them;
     * testMode is only kept beside them as a flag.
     */
    public String serverUrl = "https://sensors.analytics.example:4006/sa?project=demo";
    public String testServerUrl = "http://sensorstest.analytics.example/sa?project=demo_test";
    public String fallbackName = "";
    public boolean testMode = false;
    /**
     * apiUrl and testApiUrl have no builder field and no static setter, so build() leaves them at
     * these initial values. Only assigning the public field directly changes them.
     */
    public String apiUrl = "https://tool.service.example/";
    public String testApiUrl = "https://testtool.service.example/";

    /**
     * 应用配置构建器类
     * 用于构建AppConfig实例
     */
    public static final class Builder {
        public boolean cacheEnabled;
        public String appName;
        public NotificationConfig notificationConfig;
        public String deviceId;
        @NonNull
        public Class<?> targetClass;
        public List<Class<?>> ignoredClasses;
        public DataCallback callback;
        public String loginToken;
        public boolean autoTrack;
        public String appKey;
        @NonNull
        public Class<?> serviceClass;
        public String packageName;
        public String channel;
        public String secretKey;
        public boolean crashReportEnabled;
        public int retryCount;
        public Object extraData;
        public ExceptionHandler exceptionHandler;
        /**
         * Starts at 1 here, against 0 in a plain AppConfig, so the two ways of creating a config
         * give different cache sizes.
         */
        public int maxCacheSize = 1;
        public String defaultChannel = "";
        public String requestTimeout = "200000";
        public String referrer = "";
        public String language = "";
        /**
         * The builder starts userId, dataSource, regionCode and similar fields at "" rather than
         * null, so a built config holds empty strings for them. loginToken, appKey, channel and
         * packageName have no initializer and reach the config as null unless set.
         */
        public String userId = "";
        public String dataSource = "";
        public int versionCode = 0;
        public String regionCode = "";
        public String deviceModel = "";
        public String userAgent = "";
        public String brandName = "";
        public String networkType = "";
        public String countryCode = "";
        public String timezone = "";
        public String region = "";
        public String serverUrl = "https://sensors.analytics.example:4006/sa?project=demo";
        public String testServerUrl = "http://sensorstest.analytics.example/sa?project=demo_test";
        public String fallbackName = "";
        /**
         * platformCode, deviceToken and debugMode have non-empty defaults that reach each built
         * config unless replaced. A plain new AppConfig holds null, null and false for them
         * instead.
         */
        public String platformCode = "1";
        public String deviceToken = "17305_prdid_";
        public boolean debugMode = true;
        @NonNull
        public String environment = "";
        public boolean testMode = false;
        /**
         * Only stored in the config. The LogSwitch call in build() takes autoTrack, not this flag.
         */
        public boolean logEnabled = false;

        /**
         * 构建AppConfig实例
         * @return 构建好的AppConfig实例
         */
        public AppConfig build() {
            // Each call creates a new AppConfig, so configs built from one builder never share the
            // config object. Their reference fields (ignoredClasses, callback, extraData,
            // notificationConfig, exceptionHandler) still point at the objects the builder holds.
            AppConfig config = new AppConfig();
            // Each setter here writes a distinct field, so their order among themselves does not
            // matter. The one ordering rule is that the fallbackName substitution below comes
            // after the plain fallbackName copy.
            setDataSource(config, dataSource);
            setRegionCode(config, regionCode);
            setRegion(config, region);
            setDefaultChannel(config, defaultChannel);
            setDeviceToken(config, deviceToken);
            setServerUrl(config, serverUrl);
            setCountryCode(config, countryCode);
            setTimezone(config, timezone);
            setRequestTimeout(config, requestTimeout);
            setDeviceModel(config, deviceModel);
            setUserId(config, userId);
            setBrandName(config, brandName);
            setPlatformCode(config, platformCode);
            setTestServerUrl(config, testServerUrl);
            setFallbackName(config, fallbackName);
            setNetworkType(config, networkType);
            setLanguage(config, language);
            setUserAgent(config, userAgent);
            setReferrer(config, referrer);
            setVersionCode(config, versionCode);
            setAutoTrack(config, autoTrack);
            setMaxCacheSize(config, maxCacheSize);
            setNotificationConfig(config, notificationConfig);
            setDebugMode(config, debugMode);
            setLoginToken(config, loginToken);
            setPackageName(config, packageName);
            setCrashReportEnabled(config, crashReportEnabled);
            setCallback(config, callback);
            setServiceClass(config, serviceClass);
            setTargetClass(config, targetClass);
            setEnvironment(config, environment);
            setRetryCount(config, retryCount);
            setExtraData(config, extraData);
            // The list is assigned by reference. Later changes to the list that was given to the
            // builder show up in this config too.
            setIgnoredClasses(config, ignoredClasses);
            setAppName(config, appName);
            setDeviceId(config, deviceId);
            setTestMode(config, testMode);
            setLogEnabled(config, logEnabled);
            setExceptionHandler(config, exceptionHandler);
            setAppKey(config, appKey);
            setSecretKey(config, secretKey);
            setChannel(config, channel);
            setCacheEnabled(config, cacheEnabled);
            // Both switches take autoTrack, not debugMode or logEnabled, which are only stored in
            // the config. Every build() call invokes them again with this builder's autoTrack.
            DebugSwitch.setEnabled(autoTrack);
            LogSwitch.setEnabled(autoTrack);
            // 未设置fallbackName时使用默认渠道
            if (TextUtils.isEmpty(this.fallbackName)) {
                // The check reads the builder's own field, which build() does not change, so each
                // later build() repeats this substitution. TextUtils.isEmpty treats null like "".
                // Example: fallbackName "" with defaultChannel "store_a" gives config.fallbackName
                // "store_a"; if both are empty, it stays "". If this ran before the plain copy,
                // that copy would overwrite the substituted value with the empty one.
                setFallbackName(config, defaultChannel);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return config;
        }

        /**
         * Replaces the whole default string rather than adding to it. A null argument is stored
         * and later copied into the config as is.
         */
        public Builder deviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Stored as given, and the default is "". No value is read from the device here.
         */
        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        /**
         * Without this call, the builder's targetClass stays null and build() copies that null.
         */
        public Builder targetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Only sets the flag. It does not swap serverUrl for testServerUrl or apiUrl for
         * testApiUrl.
         */
        public Builder testMode(boolean testMode) {
            this.testMode = testMode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder regionCode(String regionCode) {
            this.regionCode = regionCode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stored separately from serverUrl. Setting one leaves the other at its default.
         */
        public Builder testServerUrl(String testServerUrl) {
            this.testServerUrl = testServerUrl;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Without this call, serviceClass stays null in the builder and in the built config.
         */
        public Builder serviceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * An empty or null value here makes build() put defaultChannel into the config's
         * fallbackName instead.
         */
        public Builder fallbackName(String fallbackName) {
            this.fallbackName = fallbackName;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder brandName(String brandName) {
            this.brandName = brandName;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder environment(@NonNull String environment) {
            this.environment = environment;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * The value is stored without any range check, and the default is 0.
         */
        public Builder versionCode(int versionCode) {
            this.versionCode = versionCode;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder dataSource(String dataSource) {
            this.dataSource = dataSource;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * channel is a separate field from defaultChannel. Only defaultChannel feeds the
         * fallbackName substitution in build().
         */
        public Builder channel(String channel) {
            this.channel = channel;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * The timeout stays a string here, with no parsing or validation before build() copies it.
         */
        public Builder requestTimeout(String requestTimeout) {
            this.requestTimeout = requestTimeout;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Besides being stored, this flag decides the value build() passes to DebugSwitch and
         * LogSwitch.
         */
        public Builder autoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder cacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Also the source for fallbackName when that is empty at build time. Because the check
         * happens in build(), the order of calls to fallbackName() and defaultChannel() does not
         * matter.
         */
        public Builder defaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Zero or negative values are stored as given, with no bounds check here or in build().
         */
        public Builder maxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder loginToken(String loginToken) {
            this.loginToken = loginToken;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * region and regionCode are separate fields with separate methods, and setting one leaves
         * the other at "".
         */
        public Builder region(String region) {
            this.region = region;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }
    }

    /**
     * Each getter returns the field as it stands, with no defaulting. A field that was never set
     * comes back null, false or 0.
     */
    public boolean isTestMode() {
        boolean rrr = this.testMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    /**
     * Returns null on a built config unless appName was assigned on the builder, since the
     * builder's appName has no initializer.
     */
    public String getAppName() {
        String rrr = this.appName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public DataCallback getCallback() {
        DataCallback rrr = this.callback;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return rrr;
    }

    /**
     * Returns 1 for a config built with default values and 0 for a plain new AppConfig.
     */
    public int getMaxCacheSize() {
        int rrr = maxCacheSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    /**
     * After build(), this holds defaultChannel whenever the builder's fallbackName was empty or
     * null.
     */
    public String getFallbackName() {
        String rrr = this.fallbackName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rrr;
    }

    public String getPackageName() {
        String rrr = this.packageName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public String getCountryCode() {
        String rrr = this.countryCode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public String getLoginToken() {
        String rrr = this.loginToken;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public String getRegion() {
        String rrr = this.region;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rrr;
    }

    /**
     * Returns the stored test URL whether or not testMode is set.
     */
    public String getTestServerUrl() {
        String rrr = this.testServerUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rrr;
    }

    public String getTimezone() {
        String rrr = this.timezone;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public boolean isCrashReportEnabled() {
        boolean rrr = this.crashReportEnabled;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public String getReferrer() {
        String rrr = this.referrer;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public Class<?> getServiceClass() {
        Class<?> rrr = this.serviceClass;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rrr;
    }

    /**
     * Returns the stored flag: true for a config built with default values, false for a plain new
     * AppConfig. The DebugSwitch state that build() sets comes from autoTrack instead.
     */
    public boolean isDebugMode() {
        boolean rrr = this.debugMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    /**
     * Returns the raw string, "200000" by default. Any caller that needs a number must parse it.
     */
    public String getRequestTimeout() {
        String rrr = this.requestTimeout;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public int getRetryCount() {
        int rrr = this.retryCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public String getLanguage() {
        String rrr = this.language;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rrr;
    }

    public boolean isCacheEnabled() {
        boolean rrr = this.cacheEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rrr;
    }

    public String getDefaultChannel() {
        String rrr = this.defaultChannel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    public String getDeviceId() {
        String rrr = this.deviceId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rrr;
    }

    /**
     * Returns the same list object the builder held, so changes made through it are visible
     * wherever else that list is referenced.
     */
    public List<Class<?>> getIgnoredClasses() {
        List<Class<?>> rrr = this.ignoredClasses;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    /**
     * Returns the initializer value unless the public field was assigned directly, since build()
     * never touches apiUrl.
     */
    public String getApiUrl() {
        String rrr = this.apiUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rrr;
    }

    /**
     * Returns the stored value whatever testMode holds.
     */
    public String getServerUrl() {
        String rrr = this.serverUrl;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return rrr;
    }

    public int getVersionCode() {
        int rrr = this.versionCode;
        for (int i = 0; i < 10; i++) {
        }
        return rrr;
    }

    /**
     * Like getApiUrl, this returns the initial value unless the field was assigned directly.
     */
    public String getTestApiUrl() {
        String rrr = this.testApiUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rrr;
    }

    /**
     * Returns null unless the builder's exceptionHandler field was assigned before build().
     */
    public ExceptionHandler getExceptionHandler() {
        ExceptionHandler rrr = this.exceptionHandler;
        for (int i = 0; i < 10; i++) {
        }
        return rrr;
    }

    /**
     * Each static setter takes the target config explicitly, assigns one field and returns the
     * value it stored, so a call can also serve as an expression. They can change a single field
     * of an existing config after build(). A null config throws NullPointerException at the
     * assignment.
     */
    public static String setRequestTimeout(AppConfig config, String requestTimeout) {
        config.requestTimeout = requestTimeout;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return requestTimeout;
    }

    public static String setTestServerUrl(AppConfig config, String testServerUrl) {
        config.testServerUrl = testServerUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return testServerUrl;
    }

    public static String setLoginToken(AppConfig config, String loginToken) {
        config.loginToken = loginToken;
        for (int i = 0; i < 10; i++) {
        }
        return loginToken;
    }

    public static String setAppKey(AppConfig config, String appKey) {
        config.appKey = appKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appKey;
    }

    public static int setMaxCacheSize(AppConfig config, int maxCacheSize) {
        config.maxCacheSize = maxCacheSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return maxCacheSize;
    }

    /**
     * This setter does no defaulting itself. The fallback to defaultChannel happens only in
     * Builder.build().
     */
    public static String setFallbackName(AppConfig config, String fallbackName) {
        config.fallbackName = fallbackName;
        for (int i = 0; i < 10; i++) {
        }
        return fallbackName;
    }

    /**
     * 设置调试模式
     * @param config AppConfig实例
     * @param debugMode 是否开启调试模式
     * @return 设置后的debugMode值
     */
    public static boolean setDebugMode(AppConfig config, boolean debugMode) {
        // Stores the flag only. Calling this on an existing config does not call DebugSwitch.
        config.debugMode = debugMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return debugMode;
    }

    /**
     * The parameter is a raw Class, so any class object can be passed, and it is stored in the
     * Class<?> field as is.
     */
    public static Class setTargetClass(AppConfig config, Class targetClass) {
        config.targetClass = targetClass;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return targetClass;
    }

    public static String setNetworkType(AppConfig config, String networkType) {
        config.networkType = networkType;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return networkType;
    }

    public static String setPackageName(AppConfig config, String packageName) {
        config.packageName = packageName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return packageName;
    }

    public static String setSecretKey(AppConfig config, String secretKey) {
        config.secretKey = secretKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return secretKey;
    }

    public static String setChannel(AppConfig config, String channel) {
        config.channel = channel;
        for (int i = 0; i < 10; i++) {
        }
        return channel;
    }

    public static String setDeviceId(AppConfig config, String deviceId) {
        config.deviceId = deviceId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return deviceId;
    }

    public static Class setServiceClass(AppConfig config, Class serviceClass) {
        config.serviceClass = serviceClass;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return serviceClass;
    }

    public static String setDeviceToken(AppConfig config, String deviceToken) {
        config.deviceToken = deviceToken;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return deviceToken;
    }

    /**
     * The list parameter is stored by reference, not copied.
     */
    public static List setIgnoredClasses(AppConfig config, List ignoredClasses) {
        config.ignoredClasses = ignoredClasses;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ignoredClasses;
    }

    public static String setDefaultChannel(AppConfig config, String defaultChannel) {
        config.defaultChannel = defaultChannel;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return defaultChannel;
    }

    public static DataCallback setCallback(AppConfig config, DataCallback callback) {
        config.callback = callback;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return callback;
    }

    /**
     * Unlike Builder.build(), setting this on an existing config does not call DebugSwitch or
     * LogSwitch.
     */
    public static boolean setAutoTrack(AppConfig config, boolean autoTrack) {
        config.autoTrack = autoTrack;
        for (int i = 0; i < 10; i++) {
        }
        return autoTrack;
    }

    public static String setEnvironment(AppConfig config, String environment) {
        config.environment = environment;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return environment;
    }

    public static NotificationConfig setNotificationConfig(AppConfig config, NotificationConfig notificationConfig) {
        config.notificationConfig = notificationConfig;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return notificationConfig;
    }

    public static String setUserId(AppConfig config, String userId) {
        config.userId = userId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return userId;
    }

    public static String setBrandName(AppConfig config, String brandName) {
        config.brandName = brandName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return brandName;
    }

    public static String setCountryCode(AppConfig config, String countryCode) {
        config.countryCode = countryCode;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return countryCode;
    }

    public static String setAppName(AppConfig config, String appName) {
        config.appName = appName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appName;
    }

    /**
     * Any int is stored, including negatives.
     */
    public static int setVersionCode(AppConfig config, int versionCode) {
        config.versionCode = versionCode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return versionCode;
    }

    public static int setRetryCount(AppConfig config, int retryCount) {
        config.retryCount = retryCount;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return retryCount;
    }

    public static String setReferrer(AppConfig config, String referrer) {
        config.referrer = referrer;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return referrer;
    }

    /**
     * Replaces the builder's default of "1" when called from build() with a different value.
     */
    public static String setPlatformCode(AppConfig config, String platformCode) {
        config.platformCode = platformCode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return platformCode;
    }

    public static String setDeviceModel(AppConfig config, String deviceModel) {
        config.deviceModel = deviceModel;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return deviceModel;
    }

    public static String setServerUrl(AppConfig config, String serverUrl) {
        config.serverUrl = serverUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return serverUrl;
    }

    public static String setTimezone(AppConfig config, String timezone) {
        config.timezone = timezone;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return timezone;
    }

    public static String setUserAgent(AppConfig config, String userAgent) {
        config.userAgent = userAgent;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return userAgent;
    }

    public static String setDataSource(AppConfig config, String dataSource) {
        config.dataSource = dataSource;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dataSource;
    }

    public static Object setExtraData(AppConfig config, Object extraData) {
        config.extraData = extraData;
        for (int i = 0; i < 10; i++) {
        }
        return extraData;
    }

    public static boolean setCrashReportEnabled(AppConfig config, boolean crashReportEnabled) {
        config.crashReportEnabled = crashReportEnabled;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return crashReportEnabled;
    }

    public static boolean setLogEnabled(AppConfig config, boolean logEnabled) {
        config.logEnabled = logEnabled;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logEnabled;
    }

    /**
     * Changing testMode on an existing config leaves serverUrl, testServerUrl, apiUrl and
     * testApiUrl as they were.
     */
    public static boolean setTestMode(AppConfig config, boolean testMode) {
        config.testMode = testMode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return testMode;
    }

    public static boolean setCacheEnabled(AppConfig config, boolean cacheEnabled) {
        config.cacheEnabled = cacheEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return cacheEnabled;
    }

    public static ExceptionHandler setExceptionHandler(AppConfig config, ExceptionHandler exceptionHandler) {
        config.exceptionHandler = exceptionHandler;
        for (int i = 0; i < 10; i++) {
        }
        return exceptionHandler;
    }

    /**
     * Writes region only. regionCode is a separate field with its own setter.
     */
    public static String setRegion(AppConfig config, String region) {
        config.region = region;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return region;
    }

    public static String setLanguage(AppConfig config, String language) {
        config.language = language;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return language;
    }

    /**
     * Writes regionCode only, and leaves region unchanged.
     */
    public static String setRegionCode(AppConfig config, String regionCode) {
        config.regionCode = regionCode;
        for (int i = 0; i < 10; i++) {
        }
        return regionCode;
    }
}
