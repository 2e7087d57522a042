/*
 * Places NewAppWidget through the shadow AppWidgetManager and checks the view it renders. A
 * launcher activity is registered first so that the widget's click has a target. The test then
 * checks that iv_part_1 has a drawable and that clicking fl_root starts that launcher activity.
 */
package com.xm.ark.support.functions.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewAppWidgetTest {

    @Test
    public void placedWidgetShowsDemoViewsAndOpensTheAppOnClick() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(app, "com.example.Launcher");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN action with the LAUNCHER category marks this activity as the app's launch
        // entry, which is what the final assertion expects the click to open.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        // createWidget inflates layout_cus_widget_2, runs the provider's update and returns the id
        // used to fetch the view.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewAppWidget.class, R.layout.layout_cus_widget_2);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);

        assertNotNull(((ImageView) widget.findViewById(R.id.iv_part_1)).getDrawable());
        // performClick fires the intent set on fl_root, and the activity it started is then read
        // from the shadow application.
        widget.findViewById(R.id.fl_root).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
    }
}
