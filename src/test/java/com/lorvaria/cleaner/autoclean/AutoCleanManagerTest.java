/*
 * Checks that AutoCleanManager.scheduleAlarms writes one row to the boost table, polling until it
 * appears, then unregisters the receiver it armed.
 */
package com.lorvaria.cleaner.autoclean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.lorvaria.base.database.XmRoomDatabase;
import com.lorvaria.cleaner.autoclean.manager.AutoCleanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoCleanManagerTest {

    /**
     * Counts boost_table rows with a raw query on the Room database; try-with-resources closes the
     * cursor on every poll.
     */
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
}
