package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

/**
 * The SDK's home-screen widget: every instance shows the views of the widget view generator.
 */
public class NewAppWidget extends AppWidgetProvider {

    public static final String TAG = NewAppWidget.class.getSimpleName();

    /**
     * Redraws every instance of the widget on the home screen.
     */
    public static void refreshWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class));
        if (ids != null && ids.length > 0) {
            manager.updateAppWidget(ids, DemoWidgetViewController.getGenerator(context).generateWidgetView(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        IWidgetUpdater updater = DemoWidgetViewController.getWidgetUpdater(context);
        for (int id : appWidgetIds) {
            updater.onUpdate(context, appWidgetManager, appWidgetIds, id);
        }
        refreshWidgets(context);
    }
}
