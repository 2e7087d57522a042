package com.xm.ark.support.functions.widget;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Makes the views a home-screen widget shows.
 */
public interface IWidgetViewGenerator {
    RemoteViews generateWidgetView(Context context);
}
