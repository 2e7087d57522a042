package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;

import unnamed.StringDecryptor;

public abstract class BaseWidgetView implements IWidgetViewGenerator, IWidgetUpdater {

    @Override
    public void onEnable(Context context, int appWidgetId) {
        return;
    }

    @Override
    public void onDisable(Context context, int appWidgetId) {
        return;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int appWidgetId) {
        return;
    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
        return;
    }

    @Override
    public RemoteViews generateWidgetView(Context context) {
        return createRemoteViews(context);
    }

    public abstract @LayoutRes
    int getLayoutRes();

    public PendingIntent generateDefaultClickPendingIntent(Context context) {
        return WidgetPendingIntentUtil.getLaunchPendingIntent(context, StringDecryptor.decrypt(""));
    }

    public PendingIntent generateClickPendingIntent(Context context, String className) {
        return WidgetPendingIntentUtil.getComponentPendingIntent(context, StringDecryptor.decrypt(""), className);
    }



    public abstract void bindViews(RemoteViews views);

    public void notifyWidgetDataChange(Context context) {
        NewAppWidget.refreshWidgets(context);

    }



    public final RemoteViews createRemoteViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutRes());
        bindViews(views);
        return views;
    }


}
