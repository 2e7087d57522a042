package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 网络状态帮助
 */
public class NetworkTypeHelper {

    /**
     * 获取当前网络类型
     */
    public static String getNetworkTypeName(Context context) {
        String netType = StringDecryptor.decrypt("");
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        switch (networkType) {
            case NETWORK_ETHERNET:
                netType = StringDecryptor.decrypt("");
                break;
            case NETWORK_WIFI:
                netType = StringDecryptor.decrypt("");
                break;
            case NETWORK_2G:
                netType = StringDecryptor.decrypt("");
                break;
            case NETWORK_3G:
                netType = StringDecryptor.decrypt("");
                break;
            case NETWORK_4G:
                netType = StringDecryptor.decrypt("");
                break;
            case NETWORK_NO:
                netType = StringDecryptor.decrypt("");
                break;
            case NETWORK_UNKNOWN:
                netType = StringDecryptor.decrypt("");
                break;
            default:
                break;
        }
        return netType;
    }

}
