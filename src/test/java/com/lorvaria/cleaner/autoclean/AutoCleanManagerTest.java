package com.lorvaria.cleaner.autoclean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.base.database.XmRoomDatabase;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.activity.AutoFuncationResultActivity;
import com.lorvaria.cleaner.autoclean.manager.AutoCleanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoCleanManagerTest {

    private static int boostRows(Application app) {
        try (Cursor c = XmRoomDatabase.getDatabase(app).query("SELECT percentage FROM boost_table", null)) {
            return c.getCount();
        }
    }

    @Test
    public void schedulingWritesABoostRowAndArmsTheReceiver() throws Exception {
        Application app = CleanTestSupport.init();
        AutoCleanManager.scheduleAlarms();
        CleanTestSupport.await(() -> boostRows(app) == 1);
        AutoCleanManager.INSTANCE.unregisterReceiver(app);
    }

    @Test
    public void theResultScreenSaysWhichJobRan() {
        Application app = CleanTestSupport.init();
        for (int job : new int[]{1, 2}) {
            Intent intent = new Intent(app, AutoFuncationResultActivity.class).putExtra("", job);
            TextView text = (TextView) ((ViewGroup) Robolectric.buildActivity(AutoFuncationResultActivity.class, intent)
                    .setup().get().findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(app.getString(job == 1 ? R.string.auto_clean_result_clean : R.string.auto_clean_result_boost),
                    text.getText().toString());
        }
    }
}
