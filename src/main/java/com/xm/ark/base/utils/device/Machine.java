package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class Machine {
    private Machine() {
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceAndroidId(Context context) {
        return getAndroidId(context);
    }

    /** The IMEI is not readable by apps on current Android: the Android id stands in for it. */
    public static String getIMEI(Context context) {
        String id = getAndroidId(context);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
