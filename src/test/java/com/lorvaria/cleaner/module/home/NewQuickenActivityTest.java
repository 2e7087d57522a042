/*
 * Drives the phone-boost screen end to end under Robolectric. It seeds a fake package manager and
 * activity manager with running services, then checks which apps the screen lists. It then starts
 * the boost and follows it to the result page, a row in boost_table and a recorded boot time. The
 * boost completes off the test thread, so each later step waits through CleanTestSupport.await
 * before asserting.
 */
package com.lorvaria.cleaner.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Process;

import com.lorvaria.base.database.XmRoomDatabase;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewQuickenActivityTest {

    /**
     * Builds one running-service entry whose process name also names the service's component
     * package. The uid is 10100 plus the pid, so pid 11 gets uid 10111 and each entry has a
     * distinct uid.
     */
    private static ActivityManager.RunningServiceInfo service(String process, int pid) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.process = process;
        info.pid = pid;
        info.uid = 10100 + pid;
        info.service = new ComponentName(process, process + ".Service");
        return info;
    }

    @Test
    public void theRunningAppsAreListedBoostedAndTheResultPageOpens() throws Exception {
        Application app = CleanTestSupport.init();
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.music";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(app.getPackageManager()).installPackage(other);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // There are four services: two processes of the installed music package (its main process
        // and its ":push" process), one of this app, and one of a package that was never
        // installed. The list expected below has a single entry, so the two music processes count
        // as one app and the other two are left out.
        shadowOf(am).setServices(Arrays.asList(service("com.example.music", 11), service("com.example.music:push", 12),
                service(app.getPackageName(), 13), service("com.example.gone", 14)));
        // The running-process list is given only this app's own process, marked as foreground.
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        self.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(am).setProcesses(Collections.singletonList(self));

        NewQuickenActivity activity = Robolectric.buildActivity(NewQuickenActivity.class).setup().get();
        assertEquals(1, activity.model.getApps().size());
        assertEquals("com.example.music", activity.model.getApps().get(0).getPackageName());

        // The activity finishes itself after the boost; the test waits for that before reading
        // which activity was started next.
        activity.startBoost();
        CleanTestSupport.await(activity::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewResultPageActivity.class.getName(), next.getComponent().getClassName());
        // The boost record appears only after the boost completes, so the row count is polled; the
        // try block closes each query's cursor.
        CleanTestSupport.await(() -> {
            try (Cursor c = XmRoomDatabase.getDatabase(app).query("SELECT * FROM boost_table", null)) {
                return c.getCount() == 1;
            }
        });
        assertTrue(unnamed.UserProfile.getInstance().getPhoneBootTime() > 0);
    }
}
