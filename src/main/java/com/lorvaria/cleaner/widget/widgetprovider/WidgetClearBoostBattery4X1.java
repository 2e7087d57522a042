package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.ClearBoostWidget;

/** The 4x1 home-screen widget: junk, boost and battery tiles, refreshed by {@link ClearBoostWidget}. */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ClearBoostWidget.INSTANCE.refreshWidget(context);
    }

    @Override
    public void onEnabled(Context context) {
        ClearBoostWidget.INSTANCE.startPeriodicUpdate();
    }
}
