/*
 * Runs CleanEngine's junk scan and clean against real files on Robolectric's external storage.
 * Scan results come back through a Kotlin callback carrying the size and a flag. The clean acts on
 * what the preceding scan found, so the scan must call back first. The second test starts two
 * scans back to back and expects both callers to get one result.
 */
package com.quavafen.base_clean.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanEngineTest {

    @Test
    public void scanFindsTheFilesUnderTheScannedPathsAndCleanDeletesThem() throws Exception {
        Application app = CleanTestSupport.init();
        File dir = new File(Environment.getExternalStorageDirectory(), "junkdir");
        dir.mkdirs();
        File junk = new File(dir, "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[1000]);
        }
        // -1 marks that the callback has not run yet, since any reported size is 0 or more.
        AtomicLong size = new AtomicLong(-1);
        AtomicBoolean real = new AtomicBoolean();
        CleanEngine.INSTANCE.getScanJunkSize(app, (s, r) -> {
            size.set(s);
            real.set(r);
            return Unit.INSTANCE;
        }, null, true);
        CleanTestSupport.await(() -> size.get() >= 0);
        assertTrue(real.get());
        // The check is at least 1000 rather than exactly 1000, since other files on the storage
        // may also be counted.
        assertTrue(size.get() >= 1000);

        AtomicBoolean cleaned = new AtomicBoolean();
        // cleanJunk takes no paths and deletes what the scan above found, which is why it runs
        // only after that scan has called back.
        CleanEngine.INSTANCE.cleanJunk(ok -> {
            cleaned.set(ok);
            return Unit.INSTANCE;
        });
        CleanTestSupport.await(cleaned::get);
        assertFalse(junk.exists());
    }

    @Test
    public void aSecondCallerWhileAScanRunsGetsTheSameResult() throws Exception {
        Application app = CleanTestSupport.init();
        File junk = new File(Environment.getExternalStorageDirectory(), "big.log");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        AtomicLong first = new AtomicLong(-1);
        AtomicLong second = new AtomicLong(-1);
        CleanEngine.INSTANCE.getScanJunkSize(app, (s, r) -> {
            first.set(s);
            return Unit.INSTANCE;
        }, null, true);
        // This scan starts before the first one has reported, so it overlaps the running scan.
        CleanEngine.INSTANCE.getScanJunkSize(app, (s, r) -> {
            second.set(s);
            return Unit.INSTANCE;
        }, null, true);
        CleanTestSupport.await(() -> first.get() >= 0 && second.get() >= 0);
        assertEquals(first.get(), second.get());
        assertTrue(first.get() >= 2048);
    }
}
