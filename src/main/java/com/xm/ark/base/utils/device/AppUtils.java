package com.xm.ark.base.utils.device;

import android.content.Context;

import com.blankj.utilcode.util.ProcessUtils;

/** Facts about this app and the apps on the device. */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getCurProcessName(Context context) {
        return ProcessUtils.getCurrentProcessName();
    }
}
