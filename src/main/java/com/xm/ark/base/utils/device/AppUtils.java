package com.xm.ark.base.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ProcessUtils;

/** Facts about this app and the apps on the device. */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getCurProcessName(Context context) {
        return ProcessUtils.getCurrentProcessName();
    }

    /** Whether a package of that name is installed. */
    public static boolean isAppInstall(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
