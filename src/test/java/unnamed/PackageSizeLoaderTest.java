/*
 * Checks the fallback size path of PackageSizeLoader. A package is installed in Robolectric's
 * package manager with its sourceDir pointing at a 4321-byte file. The reported data size must
 * equal that file's length, with a cache size of zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageSizeLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void withoutStorageStatsTheSizeIsTheInstalledApk() throws Exception {
        File apk = tmp.newFile("base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Writes 4321 zero bytes so the reported data size can be matched exactly to the file
            // length.
            out.write(new byte[4321]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);

        final PackageSizeStats[] got = new PackageSizeStats[1];
        // The callback result is kept in an array. The assertions right after assume the callback
        // has already run when queryAppCacheSize returns.
        boolean started = PackageSizeLoader.queryAppCacheSize(app, "com.example.notes",
                (stats, ok) -> got[0] = stats);

        assertTrue(started);
        assertEquals(4321, got[0].dataSize);
        assertEquals(0, got[0].cacheSize);
    }
}
