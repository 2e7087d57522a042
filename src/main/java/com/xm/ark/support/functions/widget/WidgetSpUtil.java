package com.xm.ark.support.functions.widget;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.Calendar;

import unnamed.StringDecryptor;

public class WidgetSpUtil {
    public static WidgetSpUtil instance;
    public SharePrefenceUtils prefs;

    public static WidgetSpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WidgetSpUtil(context);
        }
        return instance;
    }

    public WidgetSpUtil(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
    }

    public void markActionDay() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        prefs.putInt(StringDecryptor.decrypt(""), day);
    }

    public boolean isActionToday() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return prefs.getInt(StringDecryptor.decrypt("")) == day;
    }

    public void setGuideEnabled(boolean enabled) {
        prefs.putBoolean(StringDecryptor.decrypt(""), enabled);
    }

    public boolean isGuideEnabled() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), true);
    }

    public void setNotifyEnabled(boolean enabled) {
        prefs.putBoolean(StringDecryptor.decrypt(""), enabled);
    }

    public boolean isNotifyEnabled() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }

    public void markGuideShown() {
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
    }

    public boolean isGuideShown() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }

    public void recordShowDay() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        prefs.putInt(StringDecryptor.decrypt(""), day);
    }

    public boolean isShownToday() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return prefs.getInt(StringDecryptor.decrypt("")) == day;
    }

    public boolean isShortcutAdded() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }

    public void resetShortcutAdded() {
        prefs.putBoolean(StringDecryptor.decrypt(""), false);
    }

    public void markShortcutAdded() {
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
    }
}
