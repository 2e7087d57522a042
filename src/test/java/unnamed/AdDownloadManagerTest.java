/*
 * Tests how AdDownloadManager handles an ad plan whose download info names a package and an APK
 * URL. Setup resets the manager, the install receiver in AdConfigManager and the DownloadScheduler
 * singletons so each test builds them afresh. One test installs the package in the shadow package
 * manager with a launcher activity and expects that activity to start. The other places a finished
 * APK where DownloadHelper expects it, then follows the installer intent and the package-added
 * broadcast that drops the download entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.base.common.IConstants;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** An ad's app: opened when installed, handed to the installer when downloaded, and let go once installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDownloadManagerTest {
    /**
     * The URL is the key of downloadBeans and, through DownloadHelper.getFilePath, decides where
     * the APK file lies.
     */
    private static final String URL = "http://127.0.0.1:1/game.apk";

    private Application app;

    @Before
    public void setUp() {
        app = CleanTestSupport.init();
        AppContextHolder.getInstance().attach(app);
        // Clearing these singletons makes a fresh manager, receiver and scheduler in each test, so
        // state such as downloadBeans does not carry over from an earlier test.
        AdDownloadManager.instance = null;
        AdConfigManager.installReceiver = null;
        DownloadScheduler.instance = null;
    }

    @Test
    public void anInstalledAppIsOpenedInsteadOfDownloaded() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        // The package gets an activity with a MAIN and LAUNCHER filter so the package manager can
        // resolve a launch intent for it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        AdDownloadManager.getInstance(app).startDownload(plan());

        // The next started activity is the game's launcher activity.
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void aDownloadedApkGoesToTheInstallerUntilTheAppIsInstalled() throws Exception {
        // the download folder is fixed when first read: the storage root is where it lies
        ShadowEnvironment.setExternalStorageDirectory(new File(IConstants.Path.DOWNLOAD_APP_PATH).getParentFile().toPath());
        // and the file provider, which keeps its roots from an earlier test, reads them again
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Writing bytes at the path derived from the URL makes the APK look already downloaded
        // before startDownload runs.
        File apk = new File(DownloadHelper.getFilePath(URL));
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[64]);
        }
        AdDownloadManager manager = AdDownloadManager.getInstance(app);

        // The expected installer intent is ACTION_VIEW with the package-archive MIME type, and
        // both the download entry and the scheduler's watch on the package remain until the
        // install.
        manager.startDownload(plan());

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(manager.downloadBeans.containsKey(URL));
        assertTrue(DownloadScheduler.getInstance().contains("com.example.game"));

        // The package-added broadcast carries the package in a package: URI; idling the main
        // looper delivers it, after which the URL's entry is gone.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.downloadBeans.containsKey(URL));
    }

    private static AdPlanDto plan() {
        CommonAdDownloadInfo info = new CommonAdDownloadInfo();
        info.setDownloadUrl(URL);
        info.setAppName("Game");
        info.setPackageName("com.example.game");
        AdPlanDto plan = new AdPlanDto();
        plan.setCommonAdDownloadInfo(info);
        return plan;
    }
}
