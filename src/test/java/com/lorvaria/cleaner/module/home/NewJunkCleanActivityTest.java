/*
 * Follows the junk-clean route end to end: AppNavigator starts NewJunkCleanActivity, the activity
 * scans storage and enables its clean button, and pressing it deletes a planted junk file, opens
 * the result page, writes one clean_table row and records a junk-clean time in the user profile.
 */
package com.lorvaria.cleaner.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;

import com.lorvaria.base.database.XmRoomDatabase;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppNavigator;
import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewJunkCleanActivityTest {

    @Test
    public void theJunkCleanRouteScansAndDeletesTheCheckedJunk() throws Exception {
        Application app = CleanTestSupport.init();
        // Read access to external storage is granted so the scan can see the planted file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the app folders lie at the storage path followed by the package name (the separator string is hidden)
        File cache = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + app.getPackageName(), "cachedir");
        cache.mkdirs();
        // A 700-byte file in cachedir is the junk the scan should find and the clean must remove.
        File junk = new File(cache, "a.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[700]);
        }

        // The route reports success, and the activity it started is then built from that same
        // intent.
        assertTrue(AppNavigator.launchJunkCleanWithTag(app, "widget"));
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(NewJunkCleanActivity.class.getName(), route.getComponent().getClassName());
        NewJunkCleanActivity activity = Robolectric.buildActivity(NewJunkCleanActivity.class, route).setup().get();
        // The button turns enabled once the scan is done, so polling it waits for the scan.
        CleanTestSupport.await(activity.cleanButton::isEnabled);

        activity.cleanButton.performClick();
        // The file is gone right after the click, while the database row is written later and
        // polled for.
        assertFalse(junk.exists());
        assertEquals(NewResultPageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        CleanTestSupport.await(() -> {
            try (Cursor c = XmRoomDatabase.getDatabase(app).query("SELECT * FROM clean_table", null)) {
                return c.getCount() == 1;
            }
        });
        assertTrue(unnamed.UserProfile.getInstance().getJunkCleanTime() > 0);
    }
}
