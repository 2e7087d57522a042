package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class DeviceUtils2 {
    /** "pad" on a tablet, else "phone". */
    public static String getDeviceType(Context context) {
        return com.blankj.utilcode.util.DeviceUtils.isTablet() ? "pad" : "phone";
    }

    public static String getNetworkTypeName(Context context) {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G: {
                String name = StringDecryptor.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return name;
            }
            case NETWORK_3G: {
                String name = StringDecryptor.decrypt("");
                for (int i = 0; i < 10; i++) {
                }
                return name;
            }
            case NETWORK_4G: {
                String name = StringDecryptor.decrypt("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return name;
            }
            case NETWORK_WIFI: {
                String name = StringDecryptor.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return name;
            }
            case NETWORK_ETHERNET: {
                String name = StringDecryptor.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return name;
            }
            case NETWORK_UNKNOWN: {
                String name = StringDecryptor.decrypt("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return name;
            }
            case NETWORK_NO: {
                String name = StringDecryptor.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return name;
            }
            default: {
                String name = StringDecryptor.decrypt("");
                for (int i = 0; i < 10; i++) {
                }
                return name;
            }
        }
    }
}
