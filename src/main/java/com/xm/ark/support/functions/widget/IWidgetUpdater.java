package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

/**
 * Follows a home-screen widget's life and takes the data it shows.
 */
public interface IWidgetUpdater {
    void onEnable(Context context, int appWidgetId);

    void onDisable(Context context, int appWidgetId);

    void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int appWidgetId);

    void onReceive(Context context, Intent intent, int appWidgetId);

    void updateWidget(Object data);
}
