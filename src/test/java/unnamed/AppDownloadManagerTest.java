/*
 * Checks two sides of app downloads. A queued download is expected to surface as a toast carrying
 * the app's name and to leave nothing pending. DownloadHelper treats a URL as downloaded exactly
 * when a file exists at the path it derives from that URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDownloadManagerTest {

    @Test
    public void aDownloadTheSystemCannotTakeIsReportedWithTheAppsName() throws Exception {
        AppDownloadManager manager = AppDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.enqueueDownload("Game", "http://127.0.0.1:1/game.apk", "com.example.game", true);
        ShadowLooper.idleMainLooper();

        assertEquals("Game", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.pendingPackages.isEmpty());
        // The manager comes from getInstance, so it is released to leave no state behind for later
        // tests.
        manager.release();
    }

    @Test
    public void anApkCountsAsDownloadedOnceItsFileIsThere() throws Exception {
        String url = "http://127.0.0.1:1/game.apk";
        assertFalse(DownloadHelper.isDownloaded(url));
        // An empty file at the derived path is enough; its content is never checked.
        File file = new File(DownloadHelper.getFilePath(url));
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        assertTrue(DownloadHelper.isDownloaded(url));
        assertTrue(file.getName().startsWith(com.xm.ark.base.utils.device.Md5Utils.MD5Encode(url)));
    }
}
