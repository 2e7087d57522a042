package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.UninstallListenerProxyActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app manager's list: installed apps with their sizes, and the uninstall round trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppListManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetSingletons() {
        AppListManager.instance = null;
        JunkCleaner.instance = null;
    }

    @Test
    public void listsInstalledAppsWithTheirSize() throws Exception {
        install(tmp, "com.example.notes", 4321);
        install(tmp, "com.example.maps", 100);

        List<AppInfoBean> apps = AppListManager.getInstance(app).queryAppList(true, true, true, false);

        AppInfoBean notes = find(apps, "com.example.notes");
        assertNotNull(notes);
        assertEquals(4321, notes.getAppSize());
        assertEquals(100, find(apps, "com.example.maps").getAppSize());
    }

    @Test
    public void uninstallReportsOnlyTheAppsThatWent() throws Exception {
        install(tmp, "com.example.notes", 10);
        install(tmp, "com.example.maps", 10);
        AppListManager manager = AppListManager.getInstance(app);
        List<AppInfoBean> apps = manager.queryAppList(true, false, false, false);
        ArrayList<AppInfoBean> chosen = new ArrayList<>();
        chosen.add(find(apps, "com.example.notes"));
        chosen.add(find(apps, "com.example.maps"));
        List<Object> reported = new ArrayList<>();
        Handler screen = new Handler(Looper.getMainLooper(), msg -> reported.add(msg.obj));
        ScanHandlerManager.getInstance(app).addHandler(20601, screen);
        try {
            manager.uninstallApps(chosen, false);
            Intent proxy = waitForStart();
            assertEquals(UninstallListenerProxyActivity.class.getName(), proxy.getComponent().getClassName());

            ActivityController<UninstallListenerProxyActivity> controller =
                    Robolectric.buildActivity(UninstallListenerProxyActivity.class, proxy).setup();
            assertEquals(Intent.ACTION_DELETE, waitForStart().getAction());
            assertEquals(Intent.ACTION_DELETE, waitForStart().getAction());
            // the user agreed for one app only, then came back
            shadowOf(app.getPackageManager()).removePackage("com.example.notes");
            controller.pause().resume();
            assertTrue(controller.get().isFinishing());

            long end = System.currentTimeMillis() + 10_000;
            while (reported.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
            }
            assertEquals(1, reported.size());
            List<?> removed = (List<?>) reported.get(0);
            assertEquals(1, removed.size());
            assertEquals("com.example.notes", ((AppInfoBean) removed.get(0)).getPackageName());
            assertEquals(null, manager.findAppByPackage("com.example.notes"));
            assertNotNull(manager.findAppByPackage("com.example.maps"));
        } finally {
            ScanHandlerManager.getInstance(app).removeHandler(20601, screen);
        }
    }

    private Intent waitForStart() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    /** Installs a package whose APK file, made in {@code tmp}, is {@code apkBytes} long. */
    public static void install(TemporaryFolder tmp, String packageName, int apkBytes) throws Exception {
        File apk = tmp.newFile(packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static AppInfoBean find(List<AppInfoBean> apps, String packageName) {
        for (AppInfoBean bean : apps) {
            if (packageName.equals(bean.getPackageName())) {
                return bean;
            }
        }
        return null;
    }
}
