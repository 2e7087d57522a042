package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

@SuppressLint("MissingPermission")
public final class NetworkUtils2 {

    /**
     * wifi 是否可用
     *
     * @return boolean true可用 false不可用
     */
    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(StringDecryptor.decrypt(""));
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = (wifiInfo == null) ? 0 : wifiInfo.getIpAddress();
            if (wifiManager.isWifiEnabled() && ipAddress != 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }


    /**
     * 获取当前 wifi 的 SSID
     *
     * @param context
     */
    public static String getWifiSsid(Context context) {
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(StringDecryptor.decrypt(""));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo != null ? wifiInfo.getSSID().replace(StringDecryptor.decrypt(""), "") : StringDecryptor.decrypt("");
        return ssid;
    }


    public static void warmUpClock() {
        SystemClock.elapsedRealtime();
    }
}
