/*
 * Tests AppInfoUtils against Robolectric's package manager. An APK path becomes an AppInfo3 entry
 * built from the file itself. PackageInfo objects made by pkg become AppInfoBean entries, whose
 * system flag and ordering under the two comparators are then checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Fills in only what the tests vary: the package name on both objects, the application flags
     * and the first install time.
     */
    private static PackageInfo pkg(String name, int flags, long installed) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.firstInstallTime = installed;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }

    @Test
    public void apkFileBecomesAnEntryWithItsSizeAndDate() throws Exception {
        File apk = tmp.newFile("game.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // 3 * 1024 * 1024 / 2 = 1,572,864 bytes, which the entry is expected to show as 1.5
            // MB.
            out.write(new byte[3 * 1024 * 1024 / 2]);
        }
        apk.setLastModified(1_600_000_000_000L);

        // Going by the assertions, the path serves as the name, getTimestamp gives the byte
        // length, getDateText gives the size text and getInstallTime gives the file's modification
        // time.
        AppInfo3 info = AppInfoUtils.loadAppInfo(RuntimeEnvironment.getApplication().getPackageManager(), apk.getPath());

        assertEquals(apk.getPath(), info.getAppName());
        assertEquals(apk.length(), info.getTimestamp());
        assertEquals("1.5 MB", info.getDateText());
        assertEquals(1_600_000_000_000L, info.getInstallTime());
        // A path with no file behind it yields null instead of an entry.
        assertNull(AppInfoUtils.loadAppInfo(RuntimeEnvironment.getApplication().getPackageManager(),
                new File(tmp.getRoot(), "gone.apk").getPath()));
    }

    @Test
    public void installedPackageIsMarkedSystemByEitherFlag() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Either flag alone marks the bean as a system app; with no flags set it is a user app.
        assertTrue(AppInfoUtils.toAppInfoBean(pm, pkg("a", ApplicationInfo.FLAG_SYSTEM, 0)).isSystemApp());
        assertTrue(AppInfoUtils.toAppInfoBean(pm, pkg("b", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 0)).isSystemApp());
        AppInfoBean user = AppInfoUtils.toAppInfoBean(pm, pkg("c", 0, 0));
        assertFalse(user.isSystemApp());
        assertEquals("c", user.getPackageName());
    }

    @Test
    public void comparatorsPutTheNewestInstallAndTheLatestUseFirst() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        AppInfoBean old = AppInfoUtils.toAppInfoBean(pm, pkg("old", 0, 100));
        AppInfoBean recent = AppInfoUtils.toAppInfoBean(pm, pkg("new", 0, 200));
        // Last use is set opposite to install order, so the two comparators must put different
        // apps first: install time 200 beats 100, while last use 900 beats 50.
        old.setLastTimeUsed(900);
        recent.setLastTimeUsed(50);

        List<AppInfoBean> apps = new ArrayList<>(Arrays.asList(old, recent));
        Collections.sort(apps, new AppInstallTimeComparator());
        assertEquals("new", apps.get(0).getPackageName());
        Collections.sort(apps, new LastUsedComparator());
        assertEquals("old", apps.get(0).getPackageName());
    }
}
