package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.StringDecryptor;

public class AppWidgetUtils {

    public static void addAppWidgetShortCuts(Context context) {

        addAppWidgetShortCuts(context, NewAppWidget.class);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        }

    public static void addAppWidgetShortCuts(Context context, Class clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
            ComponentName myProvider = new ComponentName(context, clazz);

            Bundle extras = new Bundle();


            if (mAppWidgetManager != null && mAppWidgetManager.isRequestPinAppWidgetSupported()) {


                Intent pinnedShortcutCallbackIntent = new Intent(context, clazz);

                PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(successCallback, context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mAppWidgetManager.requestPinAppWidget(
                        myProvider, extras,
                        successCallback);


            } else {
                StringDecryptor.decrypt("");
            }
        }

        for (int i = 0; i < 10; i++) {

            }

    }
}
