package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringDecryptor;

public class WidgetPendingIntentUtil {

    public static PendingIntent getLaunchPendingIntent(Context context, @IntentType String key) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(StringDecryptor.decrypt(""));

        int code = getRequestCode(key);
        PushAutoTrackHelper.hookIntentGetActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public static PendingIntent getComponentPendingIntent(Context context, @IntentType String key, String componentClassName) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, componentClassName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int code = getRequestCode(key);
        PushAutoTrackHelper.hookIntentGetActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public static int getRequestCode(@IntentType String key) {
        return StringDecryptor.decrypt("").equals(key) ? 2 : 3;
    }

    @Retention(value = RetentionPolicy.SOURCE)
    public @interface IntentType {
        /**
         * type 3x1
         */
        String type3X1 = StringDecryptor.decrypt("");

        /**
         * type 1x1
         */
        String type1X1 = StringDecryptor.decrypt("");
    }
}
