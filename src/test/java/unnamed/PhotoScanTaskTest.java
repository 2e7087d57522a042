package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import android.app.Application;
import android.os.Environment;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoScanTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void scanCountsPhotosInVisibleFoldersAndReportsEachFolder() throws Exception {
        File root = tmp.newFolder("DCIM");
        write(new File(root, "a.jpg"), 100);
        write(new File(root, "Camera/b.PNG"), 50);
        write(new File(root, "notes.txt"), 999);
        write(new File(root, ".hidden/c.jpg"), 7);

        final List<String> dirs = new ArrayList<>();
        final long[] finished = new long[2];
        PhotoScanTask task = new PhotoScanTask(new PhotoScanTask.ScanListener() {
            public void onDirectoryScanned(String dir, int count) { dirs.add(new File(dir).getName()); }
            public void onFileScanned(String file, long size) { }
            public void onProgress(double percent) { }
            public void onGroupFound(PhotoScanTask.PhotoGroup group) { }
            public void onScanFinished(int totalFiles, long totalSize) {
                finished[0] = totalFiles;
                finished[1] = totalSize;
            }
        }, RuntimeEnvironment.getApplication());

        task.runScan(root.getAbsolutePath());

        assertEquals(2, finished[0]);
        assertEquals(150, finished[1]);
        assertTrue(dirs.contains("DCIM") && dirs.contains("Camera"));
        assertTrue(!dirs.contains(".hidden"));
    }

    @Test
    public void theDuplicatePhotoScreenScansTheSharedStorageAndSaysWhatItFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        write(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a.jpg"), 10);
        write(new File(Environment.getExternalStorageDirectory(), "Pictures/b.png"), 10);

        DuplicatePhotoActivity screen = Robolectric.buildActivity(DuplicatePhotoActivity.class).setup().get();
        // the EXIF tags the scan groups by are hidden, so no photo has a time to be grouped by
        String none = app.getString(R.string.duplicate_none, 2);
        CleanTestSupport.await(() -> none.contentEquals(screen.summary.getText()));
        assertEquals(0, screen.groups.getChildCount());
    }

    @Test
    public void progressRisesWithTheCountAndStaysBelowOne() {
        PhotoScanTask task = new PhotoScanTask(null, RuntimeEnvironment.getApplication());
        double p50 = task.processPercent(50);
        double p100 = task.processPercent(100);
        double p500 = task.processPercent(500);
        assertTrue(p50 > 0 && p50 < p100 && p100 < p500 && p500 < 1);
    }
}
