package unnamed;

import android.text.TextUtils;

import com.bx.xmsdk.XMSdk;

public class AppInfo {
    public static String appId;
    public static String userId;
    public static String appKey;
    public static String secretKey;

    public static void setAppId(String aAppId) {
        appId = aAppId;
        IpAddressProvider.getInstance(XMSdk.getAppContext()).putString("bx_campaign_app_id", aAppId);
    }

    public static String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            appId = IpAddressProvider.getInstance(XMSdk.getAppContext()).getString("bx_campaign_app_id");
        }
        return appId;
    }

    public static void setUserId(String aUserId) {
        userId = aUserId;
        IpAddressProvider.getInstance(XMSdk.getAppContext()).putString("bx_campaign_user_id", aUserId);
    }

    public static void setAppKey(String aAppKey) {
        appKey = aAppKey;
        IpAddressProvider.getInstance(XMSdk.getAppContext()).putString("bx_campaign_app_key", aAppKey);
    }

    public static void setSecretKey(String aSecretKey) {
        secretKey = aSecretKey;
        IpAddressProvider.getInstance(XMSdk.getAppContext()).putString("bx_campaign_secret_key", aSecretKey);
    }

    public static String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = IpAddressProvider.getInstance(XMSdk.getAppContext()).getString("bx_campaign_user_id");
        }
        return userId;
    }

    public static String getAppKey() {
        if (TextUtils.isEmpty(appKey)) {
            appKey = IpAddressProvider.getInstance(XMSdk.getAppContext()).getString("bx_campaign_app_key");
        }
        return appKey;
    }

    public static String getSecretKey() {
        if (TextUtils.isEmpty(secretKey)) {
            secretKey = IpAddressProvider.getInstance(XMSdk.getAppContext()).getString("bx_campaign_secret_key");
        }
        return secretKey;
    }
}
