package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * <p>Wifi相关工具类</p>
 */
@SuppressLint("MissingPermission")
public final class WifiUtils {

    /**
     * 根据扫描结果匹配并启用对应配置网络
     *
     * @param wifimanager 可空 WIFI管理器实例
     * @param result      可空 扫描结果对象
     * @return boolean 是否成功启用匹配网络
     */
    public static boolean enableMatchingNetwork(@Nullable WifiManager wifimanager, @Nullable ScanResult result) {
        if (wifimanager == null) {
            return false;
        }
        List<WifiConfiguration> wifiConfigurationList = wifimanager.getConfiguredNetworks();
        if (wifiConfigurationList == null || result == null || wifiConfigurationList.isEmpty()) {
            return false;
        }
        for (WifiConfiguration wifiConfiguration : wifiConfigurationList) {
            if (NetworkStrings.matches(result.BSSID, wifiConfiguration.BSSID)
                    && NetworkStrings.matches(result.SSID, normalizeSsid(wifiConfiguration.SSID))) {
                return wifimanager.enableNetwork(wifiConfiguration.networkId, true);
            }
        }
        return false;
    }

    /**
     * 判断当前连接的WIFI BSSID是否匹配指定BSSID
     *
     * @param wifiManager   可空 WIFI管理器实例
     * @param expectedBssid 可空 目标BSSID
     * @return boolean 连接状态匹配结果
     */
    public static boolean isConnectedToBssid(@Nullable WifiManager wifiManager, @Nullable String expectedBssid) {
        if (expectedBssid == null || wifiManager == null || wifiManager.getConnectionInfo() == null
                || wifiManager.getConnectionInfo().getBSSID() == null || wifiManager.getConnectionInfo().getIpAddress() == 0) {
            return false;
        }
        return NetworkStrings.matches(expectedBssid, wifiManager.getConnectionInfo().getBSSID());
    }

    /**
     * 按规则清理SSID字符串
     *
     * @param ssidStr 可空 原始SSID字符串
     * @return String 可空 处理后的SSID字符串 | 原字符串（空值时）
     */
    @Nullable
    public static String normalizeSsid(@Nullable String ssidStr) {
        if (ssidStr == null || ssidStr.isEmpty()) {
            return ssidStr;
        }
        return ssidStr.replaceAll(StringDecryptor.decrypt(""), "")
                .replaceAll(StringDecryptor.decrypt(""), "");
    }

    /**
     * 安全注册广播接收器
     *
     * @param context  非空 上下文对象
     * @param receiver 可空 广播接收器实例
     * @param filter   非空 意图过滤器
     */
    public static void registerReceiver(@NonNull Context context, @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        if (receiver != null) {
            try {
                context.registerReceiver(receiver, filter);
            } catch (Exception ignored) {
                // doNothing
            }
        }
    }

    /**
     * 安全注销广播接收器
     *
     * @param context  非空 上下文对象
     * @param receiver 可空 广播接收器实例
     */
    public static void unregisterReceiver(@NonNull Context context, @Nullable BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // doNothing
            }
        }
    }
}
