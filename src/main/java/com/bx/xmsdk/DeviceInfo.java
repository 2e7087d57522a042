/*
 * Static helpers that read device identifiers, carrier, screen size and user agent, returning ""
 * or 0 instead of throwing, plus a lookup of the public IP that is stored for later reads.
 * getChannelId chains the identifier readers into one fallback sequence and caches the first
 * non-empty result in a static field. getUserAgent and the IP lookup also keep their results in
 * shared stores, so later calls skip the work.
 */
package com.bx.xmsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bx.xmsdk.bean.FlagBean;
import com.bx.xmsdk.bean.ResponsBean;

import java.util.UUID;

import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.DebugLogger;
import unnamed.HttpUtils;
import unnamed.IpAddressProvider;
import unnamed.ResponseCallback2;

public class DeviceInfo {
    /**
     * Holds the last non-empty identifier; an empty value means getChannelId recomputes on its
     * next call.
     */
    public static String cachedChannelId = "";

    // TODO : 权限使用如：<uses-permission android:name="android.permission.READ_PHONE_STATE" />

    @SuppressLint("MissingPermission")
    public static String getImei(final Context ctx) {
        String imei = "";
        try {
            // Without the phone-state permission or a telephony service the call throws; Throwable
            // is caught, so the result stays "". getDeviceId may also return null.
            final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (final Throwable e) {
            DebugLogger.logError(e.getMessage());
        }
        return imei;
    }

    /**
     * 获取运营商代码
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(final Context ctx) {
        try {
            final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // May be null; getOperatorType treats null the same as empty.
            final String imsi = tm.getSubscriberId();
            DebugLogger.logInfo("运营商代码-" + imsi);
            return imsi;
        } catch (final Throwable e) {

        }
        return "";
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress2(final Context ctx) {
        try {
            // TODO : 权限使用如：<uses-permission android:name="android.permission.ACCESS_WIFI_STATE" />
            WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                return wifi.getConnectionInfo().getMacAddress();
            }
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(final Context ctx) {
        try {
            final String ANDROID_ID = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            return ANDROID_ID;
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
            return "";
        }
    }

    /**
     * 获取设备标识，依次尝试 IMEI、Android ID、序列号、MAC 地址、硬件 UUID 和 OAID
     */
    public static String getChannelId(final Context ctx) {
        // Only a non-empty value short-circuits, so a device with no identifier retries the whole
        // chain on each call.
        if (!TextUtils.isEmpty(cachedChannelId)) {
            return cachedChannelId;
        }
        try {
            String channelId = getImei(ctx);
            if (TextUtils.isEmpty(channelId)) {
                channelId = getAndroidId(ctx);
                if (TextUtils.isEmpty(channelId)) {
                    channelId = getSerial();
                    if (TextUtils.isEmpty(channelId)) {
                        channelId = getMacAddress2(ctx);
                        if (TextUtils.isEmpty(channelId)) {
                            // A UUID string always has four dashes and 32 hex digits, so this step
                            // yields 32 characters. The OAID step is reached only when
                            // getDeviceUuid failed and returned "".
                            channelId = getDeviceUuid().replace("-", "");
                            if (TextUtils.isEmpty(channelId)) {
                                channelId = FlagBean.oaId;
                            }
                        }
                    }
                }
            }
            cachedChannelId = channelId;
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
            cachedChannelId = "";
        } finally {
            // Returning from finally also discards any exception thrown in the chain, so callers
            // always get a string.
            return cachedChannelId;
        }
    }

    // 获取设备的宽
    public static int getScreenWidth(final Context context) {
        try {
            if (context != null) {
                // Returns 0 for a null context or any failure, so callers must treat 0 as unknown.
                return context.getResources().getDisplayMetrics().widthPixels;
            }
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
        return 0;
    }

    // 设备的高
    public static int getScreenHeight(final Context context) {
        try {
            if (context != null) {
                return context.getResources().getDisplayMetrics().heightPixels;
            }
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
        return 0;
    }

    public static String getUserAgent(final Context ctx) {
        try {
            // The ApiPaths override getter and setter serve as the store for this value; once it
            // is filled, no WebView is created again.
            String userAgent = ApiPaths.getBaseUrlOverride();
            if (TextUtils.isEmpty(userAgent)) {
                // Creating a BxWebView runs its init, which appends the marker suffix to the user
                // agent and overwrites BxWebView.isEngine, so the string stored here already
                // carries that suffix.
                final BxWebView webView = new BxWebView(ctx);
                userAgent = webView.getSettings().getUserAgentString();
                ApiPaths.setBaseUrlOverride(userAgent);
                // The temporary view is destroyed right after its user agent is read.
                webView.destroy();
            }
            DebugLogger.logInfo("useragent" + userAgent);
            return userAgent;
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
        return "";
    }

    /**
     * 获取运营商
     */
    public static String getOperatorType(final Context context) {
        final String imsi = getImsi(context);
        DebugLogger.logInfo("运营商代码-" + imsi);
        // Returns "0" when no IMSI is available, "1", "3" or "2" for the prefix groups below, and
        // "99" for any other carrier.
        if (imsi == null || imsi.equals("")) {
            return "0";
        } else {
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) { // 中国移动
                return "1";
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) { // 中国联通
                return "3";
            } else if (imsi.startsWith("46003")) { // 中国电信
                return "2";
            } else {
                return "99";
            }
        }
    }

    /**
     * 获取硬件生成UUID
     */
    public static String getDeviceUuid() {
        try {
            /* 硬件ID存储在BOARD，BRAND，DEVICE，HARDWARE，ID，MODEL，PRODUCT，SERIAL */
            final String m_szDevIdShort = "3883756" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.DEVICE.length() % 10)
                    + (Build.HARDWARE.length() % 10) + (Build.ID.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                    + (Build.SERIAL.length() % 10);
            // The UUID's high 64 bits are that string's hashCode and its low bits are SERIAL's
            // hashCode, both sign-extended ints, so equal Build values always give the same UUID.
            return new UUID(m_szDevIdShort.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
        return "";
    }

    /**
     * 活动首页加载时，公网 IP 还没有取到就去取
     */
    public static void onHomePageLoad(final Context ctx) {
        // Fetches only while the stored "IP" is empty; every failure stores "", so a later
        // home-page load retries.
        if (TextUtils.isEmpty(IpAddressProvider.getInstance(ctx).getString("IP"))) {
            fetchIp(ctx);
        }
    }

    public static void fetchIp(final Context ctx) {
        try {
            // The result arrives through the callback and is written to the IpAddressProvider
            // store under "IP".
            HttpUtils.doGet("http://pv.sohu.com/cityjson?ie=utf-8", "", null, new ResponseCallback2() {
                @Override
                public void handleResponse(final ResponsBean bean) {
                    super.handleResponse(bean);
                    try {
                        String ip = "";
                        final String json = bean.data;
                        DebugLogger.logInfo("ip-----" + json);
                        if (TextUtils.isEmpty(json)) {
                            IpAddressProvider.getInstance(ctx).putString("IP", "");
                            return;
                        }
                        // The body is expected to wrap a JSON object in other text, e.g. var r =
                        // {"cip": "...", ...}. The slice from the first "{" to the first "}" is
                        // parsed, which fits only a flat object. With no "{", substring throws and
                        // "" is stored.
                        final int start = json.indexOf("{");
                        final int end = json.indexOf("}");
                        final String jsonx = json.substring(start, end + 1);
                        DebugLogger.logInfo("ip-----" + jsonx);
                        if (!TextUtils.isEmpty(jsonx)) {
                            final JSONObject jsono = new JSONObject(jsonx);
                            ip = jsono.getString("cip");
                        }
                        DebugLogger.logInfo("ip---" + ip);
                        IpAddressProvider.getInstance(ctx).putString("IP", ip);
                    } catch (final Exception e) {
                        e.printStackTrace();
                        IpAddressProvider.getInstance(ctx).putString("IP", "");
                    }
                }

                @Override
                public void onError(final String errorCode, final String message) {
                    super.onError(errorCode, message);
                    // Network errors also store "", so the next home-page load tries again.
                    IpAddressProvider.getInstance(ctx).putString("IP", "");
                }
            });
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
    }

    /**
     * 获取序列号SERIAL
     */
    public static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
            return "";
        }
    }

}
