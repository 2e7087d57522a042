/*
 * Checks CleanUtils2's deep scan. With read permission, an app folder holding a cache directory
 * comes back as one cache entry for that package; without permission, the scan produces nothing.
 * Results reach the test through a Recorder passed as the QueryFileUtil.CleanCallback, and through
 * utils.resultList, which is read once onFinished has fired.
 */
package com.quavafen.base_clean.newclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.utils.CleanUtils2;
import com.quavafen.base_clean.newclean.utils.QueryFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanUtils2Test {

    /**
     * Records only the running total of reported sizes and whether the scan finished; the other
     * callbacks are ignored. The fields are atomic because the callbacks may come from another
     * thread.
     */
    static class Recorder implements QueryFileUtil.CleanCallback {
        final AtomicBoolean finished = new AtomicBoolean();
        final AtomicLong total = new AtomicLong();

        @Override
        public void onPathFound(String path) {
        }

        @Override
        public void onTotalSizeAdded(long size) {
            total.addAndGet(size);
        }

        @Override
        public void onCheckedSizeAdded(long size) {
        }

        @Override
        public void onProgressUpdate(int progress) {
        }

        @Override
        public void onItemProcessed() {
        }

        @Override
        public void onFinished() {
            finished.set(true);
        }
    }

    @Test
    public void theDeepScanGroupsAnAppsCacheFolderUnderItsPackage() throws Exception {
        Application app = CleanTestSupport.init();
        // Storage read permission is what lets the scan run at all, as the second test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the app folders lie at the storage path followed by the package name (the separator string is hidden)
        File cache = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + app.getPackageName(), "cachedir");
        cache.mkdirs();
        // A single 500-byte file, so the package's cache entry must total exactly 500.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.bin"))) {
            out.write(new byte[500]);
        }
        Recorder recorder = new Recorder();
        CleanUtils2 utils = new CleanUtils2(app, recorder);
        utils.startScan(0);
        CleanTestSupport.await(recorder.finished::get);

        OneLevelGarbageInfo appCache = null;
        // Walks every top-level result and keeps the last one whose package is this app's.
        for (OneLevelGarbageInfo info : utils.resultList) {
            if (app.getPackageName().equals(info.getAppPackageName())) {
                appCache = info;
            }
        }
        assertNotNull(appCache);
        assertEquals(GarbageType.TYPE_CACHE, appCache.getGarbageType());
        assertEquals(500, appCache.getTotalSize());
        // The first sub-entry points at the cache directory itself, not at the file inside it.
        assertEquals(cache.getPath(), appCache.getSubGarbages().get(0).getFilecatalog());
        // The running total may include other finds, so it is checked only as a lower bound.
        assertTrue(recorder.total.get() >= 500);
    }

    @Test
    public void withoutStoragePermissionNothingIsScanned() throws Exception {
        Application app = CleanTestSupport.init();
        Recorder recorder = new Recorder();
        CleanUtils2 utils = new CleanUtils2(app, recorder);
        utils.startScan(0);
        // There is no completion to wait for, so the test sleeps and then runs pending main-looper
        // tasks; any late callback would land before the check.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Without the permission, neither onFinished nor any result arrives.
        assertTrue(!recorder.finished.get() && utils.resultList.isEmpty());
    }
}
