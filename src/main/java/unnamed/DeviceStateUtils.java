package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

/**
 * 设备状态，定位，Wifi，蓝牙等
 */

public class DeviceStateUtils {

    /**
     * @return boolean wifi是否开启
     */
    public static final boolean isWifiEnabled(Context context) {
        if (context == null) {
            return false;
        }
        WifiManager wm = (WifiManager) context.getSystemService(
                StringDecryptor.decrypt(""));
        return wm != null && wm.isWifiEnabled();
    }

    /**
     * @return boolean 蓝牙是否开启
     */
    public static final boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * @return boolean 两个定位来源中是否有一个开启
     */
    public static final boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager
                = (LocationManager) context.getSystemService(StringDecryptor.decrypt(""));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecryptor.decrypt(""));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecryptor.decrypt(""));
        return firstProviderEnabled || secondProviderEnabled;
    }
}
