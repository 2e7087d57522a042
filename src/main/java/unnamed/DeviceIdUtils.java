package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceIdUtils {

    public static boolean isActivityDestroyed(Activity activity) {
        //Activity销毁了，或者正在销毁，就认为Activity已经销毁
        return (activity == null ||
                (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) ||
                activity.isChangingConfigurations() ||
                activity.isFinishing());
    }

    /**
     * 获取设备id
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        String deviceId = null;
        TelephonyManager tm = null;
        try {
            tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取设备id
            if (tm != null) {
                if (EmptyChecker.isEmpty(deviceId)) {
                    try {
                        deviceId = tm.getImei();
                    } catch (Exception e) {
                    }
                }
                if (EmptyChecker.isEmpty(deviceId)) {
                    try {
                        deviceId = tm.getMeid();
                    } catch (Exception e) {
                    }
                }
            }
        }


        if (EmptyChecker.isEmpty(deviceId)) {
            try {
                deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }


        if (EmptyChecker.isEmpty(deviceId)) {
            SharedPreferences sp = context.getSharedPreferences("sysCacheMap", Context.MODE_PRIVATE);
            if (sp != null) {
                deviceId = sp.getString("deviceId", "");
                if (EmptyChecker.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putString("deviceId", deviceId);
                    ed.apply();
                }
            }
        }


        return deviceId;
    }


    /**
     * 判断当前app是否出于debug模式
     *
     * @return true是debug false否
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;

        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
        }

        return debuggable;
    }


}
