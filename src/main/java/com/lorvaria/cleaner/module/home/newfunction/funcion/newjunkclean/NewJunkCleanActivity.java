/*
 * Builds a text-and-button screen, then starts CleanUtils2's scan if FileScanner allows it, or
 * asks for storage read permission first. The scan reports back through the CleanCallback methods.
 * Only the checked-size total and the finish event are used, and the finish updates the summary
 * and enables the button on the main thread. clean walks the scan's result groups, deletes the
 * checked file junk, stores a Clean record with the freed megabytes, records the clean time and
 * opens the result page.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.base.database.Clean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.quavafen.base_clean.core.CleanEngine;
import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;
import com.quavafen.base_clean.newclean.utils.CleanUtils2;
import com.quavafen.base_clean.newclean.utils.QueryFileUtil;

import java.io.File;

import unnamed.CleanBoostRepository;
import unnamed.DateTimeUtil;
import unnamed.FileScanner;
import unnamed.FileSizeFormatter2;
import unnamed.MainThreadPoster;
import unnamed.UserProfile;

/** Junk clean: the deep scan, then the checked junk deleted and the result page opened. */
public class NewJunkCleanActivity extends Activity implements QueryFileUtil.CleanCallback {
    public CleanUtils2 cleanUtils;
    public TextView summary;
    public Button cleanButton;
    public long checkedSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summary = new TextView(this);
        summary.setText(R.string.junk_scanning);
        cleanButton = new Button(this);
        cleanButton.setText(R.string.junk_clean);
        // The button stays disabled until onFinished, so clean cannot run before the scan result
        // exists.
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> clean());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(summary);
        root.addView(cleanButton);
        setContentView(root);
        cleanUtils = new CleanUtils2(this, this);
        if (FileScanner.canScan(this)) {
            cleanUtils.startScan(0);
        } else {
            // This uses request code 1. The result handler ignores the code and the grants and
            // only checks FileScanner again, so a denial leaves the screen showing its scanning
            // text.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (FileScanner.canScan(this)) {
            cleanUtils.startScan(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Sets the static cancel flags, so a scan still running stops when the screen is
        // destroyed.
        CleanUtils2.cancelled = true;
        FileScanner.cancelRequested = true;
        super.onDestroy();
    }

    /** Deletes the checked folders and files the scan found; memory is freed by the boost, not here. */
    public void clean() {
        long freed = 0;
        for (OneLevelGarbageInfo group : cleanUtils.resultList) {
            // Only groups whose entries are all checked are cleaned, and memory groups are skipped
            // because the boost handles memory.
            if (!group.isAllChecked() || group.getGarbageType() == GarbageType.TYPE_MEMORY) {
                continue;
            }
            // A group with no sub-items stands for one path, which is counted and deleted
            // directly.
            if (group.getSubGarbages().isEmpty() && group.getGarbageCatalog() != null) {
                File file = new File(group.getGarbageCatalog());
                freed += file.length();
                file.delete();
            }
            for (SecondLevelGarbageInfo item : group.getSubGarbages()) {
                if (item.isChecked() && item.getFilecatalog() != null) {
                    // The freed total uses the size the scan reported for each sub-item, not a new
                    // measurement after deletion.
                    freed += item.getGarbageSize();
                    CleanEngine.INSTANCE.deleteDirectory(item.getFilecatalog());
                }
            }
        }
        // Freed bytes are stored as megabytes; for example, 52428800 bytes gives 50.0.
        new CleanBoostRepository().saveClean(new Clean(
                DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), freed / 1024.0 / 1024.0));
        UserProfile.getInstance().setJunkCleanTime(System.currentTimeMillis());
        startActivity(new Intent(this, NewResultPageActivity.class));
        finish();
    }

    @Override
    public void onPathFound(String path) {
    }

    @Override
    public void onTotalSizeAdded(long size) {
    }

    @Override
    public void onCheckedSizeAdded(long size) {
        // Adds up the checked sizes the scan reports; the total fills the summary once the scan
        // finishes.
        checkedSize += size;
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onItemProcessed() {
    }

    @Override
    public void onFinished() {
        // Posted to the main thread because views may only be changed there.
        MainThreadPoster.post(() -> {
            summary.setText(getString(R.string.junk_found, FileSizeFormatter2.format(checkedSize).toString()));
            cleanButton.setEnabled(true);
        });
    }
}
