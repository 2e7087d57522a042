package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsParams {

    static {
        Bootstrap.init();
    }

    public static JSONObject buildDeviceParams(Context context) {
            JSONObject params = new JSONObject();

            if (context != null) {
                try {
                    long now = System.currentTimeMillis();
                    params.put(StringDecryptor.decrypt(""), getPlatformType());
                    params.put(StringDecryptor.decrypt(""), ConfigManager2.getInstance().getAppKey());
                    params.put(StringDecryptor.decrypt(""), ConfigManager2.getInstance().getAppKey());
                    params.put(StringDecryptor.decrypt(""), now);

                    String sign = computeSign(ConfigManager2.getInstance().getAppKey(), DeviceIdProvider.getDeviceId(context), now, StringDecryptor.decrypt(""));
                    params.put(StringDecryptor.decrypt(""), sign);

                    params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    params.put(StringDecryptor.decrypt(""), AppContextHolder.getVersionName(context, context.getPackageName()));
                    params.put(StringDecryptor.decrypt(""), AppContextHolder.getVersionCode(context, context.getPackageName()));
                    params.put(StringDecryptor.decrypt(""), String.valueOf(AppContextHolder.getVersionCode(context, context.getPackageName())));
                    params.put(StringDecryptor.decrypt(""), AppContextHolder.getVersionName(context, context.getPackageName()));
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getPhoneId());
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getPhoneId());
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getImei());
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getMacAddress());
                    params.put(StringDecryptor.decrypt(""), AppPrefs2.getChannel());
                    params.put(StringDecryptor.decrypt(""), AppPrefs2.getChannel());
                    params.put(StringDecryptor.decrypt(""), NetworkUtils3.getNetworkType(context));
                    params.put(StringDecryptor.decrypt(""), NetworkUtils3.getNetworkType(context));
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getImei());
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getNetworkOperator(context));
                    params.put(StringDecryptor.decrypt(""), Build.MODEL);
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getDeviceName(context));
                    params.put(StringDecryptor.decrypt(""), Build.VERSION.SDK_INT);

                    params.put(StringDecryptor.decrypt(""), -1);
                    params.put(StringDecryptor.decrypt(""), -1);
                    params.put(StringDecryptor.decrypt(""), -1);
                    params.put(StringDecryptor.decrypt(""), -1);

                    params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getOsVersion());
                    params.put(StringDecryptor.decrypt(""), DeviceUtils.getCpuAbi());
                    params.put(StringDecryptor.decrypt(""), SystemInfoUtils.getRomVersion(context));
                    params.put(StringDecryptor.decrypt(""), getAccountId());
                    params.put(StringDecryptor.decrypt(""), getAccountToken());
                    params.put(StringDecryptor.decrypt(""), SystemInfoUtils.getRomName(context));
                    params.put(StringDecryptor.decrypt(""), Build.MANUFACTURER);
                    params.put(StringDecryptor.decrypt(""), CommonSettingConfig.getInstance().getConfigValue());
                    params.put(StringDecryptor.decrypt(""),
                            ScreenUtils2.getInstance().getScreenResolution(AppContextHolder.getAppContext().getResources()));

                    String rawSign = StringDecryptor.decrypt("") + ConfigManager2.getInstance().getAppKey()
                            + StringDecryptor.decrypt("") + DeviceIdProvider.getDeviceId(context)
                            + StringDecryptor.decrypt("") + now + StringDecryptor.decrypt("")
                            + StringDecryptor.decrypt("");
                    String md5Sign = HashUtils.md5(rawSign).toLowerCase();
                    params.put(StringDecryptor.decrypt(""), md5Sign);

                    params.put(StringDecryptor.decrypt(""),
                            EncryptUtils.getInstance().encrypt(DeviceUtils.getAndroidId(context), StringDecryptor.decrypt("")));
                    params.put(StringDecryptor.decrypt(""),
                            EncryptUtils.getInstance().encrypt(DeviceIdProvider.getDeviceId(context), StringDecryptor.decrypt("")));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return params;
    }

    public static JSONObject buildWrappedParams(Context context) {
            JSONObject wrapper = new JSONObject();

            try {
                JSONObject device = buildDeviceParams(context);
                wrapper.put(StringDecryptor.decrypt(""), device);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < 10; i++) {
            }

            return wrapper;
    }

    public static int getPlatformType() {
            int platform = 1;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return platform;
    }

    public static String getAccountId() {
            IAccountService accountService = (IAccountService) ARouter.getInstance()
                    .build(StringDecryptor.decrypt(""))
                    .navigation();
            String id = null;
            if (accountService != null) {
                id = accountService.getAccountId();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return id;
    }

    public static String buildSignSource(String token, String androidId, boolean isDebug) {
            String param = getDeviceIdentifier(isDebug)
                    + androidId
                    + token
                    + StringDecryptor.decrypt("")
                    + (isDebug ? 0 : 1)
                    + StringDecryptor.decrypt("")
                    + "0"
                    + StringDecryptor.decrypt("")
                    + System.currentTimeMillis();

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return param;
    }

    public static JSONObject wrapWithStatus(JSONObject data, boolean isDebug) {
            JSONObject result = new JSONObject();
            try {
                result.put(StringDecryptor.decrypt(""), 0);
                result.put(StringDecryptor.decrypt(""), isDebug ? 0 : 1);
                result.put(StringDecryptor.decrypt(""), data);
                data = result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return data;
    }

    public static String computeSign(String appKey, String deviceId, long timestamp, String secret) {
            String signSource = StringDecryptor.decrypt("")
                    + appKey
                    + StringDecryptor.decrypt("")
                    + deviceId
                    + StringDecryptor.decrypt("")
                    + timestamp
                    + StringDecryptor.decrypt("")
                    + secret;

            final String UTF8 = StringDecryptor.decrypt("");

            String result;
            try {
                String encoded = URLEncoder.encode(signSource, UTF8);
                result = EncodeUtils2.hash(encoded);
            } catch (UnsupportedEncodingException e) {
                String tag = StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("");
                LogUtils.e(tag, msg, e);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return null;
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
    }

    public static String getAccountToken() {
            IAccountService accountService = (IAccountService) ARouter.getInstance()
                    .build(StringDecryptor.decrypt(""))
                    .navigation();

            String token = (accountService != null) ? accountService.getAccessToken() : null;

            for (int i = 0; i < 10; i++) ;
            return token;
    }

    public static String getDeviceIdentifier(boolean isDebug) {
            if (isDebug) {
                String deviceId = PreferenceCache.getInstance().getDeviceId();

                if (!deviceId.isEmpty()) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return deviceId;
                } else {
                    String fallback = StringDecryptor.decrypt("");
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return fallback;
                }
            } else {
                String tempDeviceId = StringDecryptor.decrypt("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return tempDeviceId;
            }
    }

}
