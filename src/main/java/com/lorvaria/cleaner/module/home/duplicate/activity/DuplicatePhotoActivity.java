package com.lorvaria.cleaner.module.home.duplicate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import unnamed.PhotoScanTask;
import unnamed.ScheduleItem;

/** The duplicate-photo screen AppNavigator opens: a scan of the shared storage and the groups of alike photos it finds. */
public class DuplicatePhotoActivity extends Activity implements PhotoScanTask.ScanListener {
    public TextView summary;
    public LinearLayout groups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_duplicate_photo);
        summary = new TextView(this);
        summary.setText(R.string.duplicate_scanning);
        groups = new LinearLayout(this);
        groups.setOrientation(LinearLayout.VERTICAL);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(summary);
        root.addView(groups);
        setContentView(root);
        new PhotoScanTask(this, this).execute((Object[]) new String[]{Environment.getExternalStorageDirectory().getPath()});
    }

    @Override
    public void onDirectoryScanned(String dir, int count) {
    }

    @Override
    public void onFileScanned(String file, long size) {
    }

    @Override
    public void onProgress(double percent) {
    }

    @Override
    public void onGroupFound(PhotoScanTask.PhotoGroup group) {
        StringBuilder text = new StringBuilder(group.getTitle());
        for (ScheduleItem photo : group.getPhotos()) {
            text.append('\n').append(photo.getName());
        }
        runOnUiThread(() -> {
            TextView row = new TextView(this);
            row.setText(text);
            groups.addView(row);
        });
    }

    @Override
    public void onScanFinished(int totalFiles, long totalSize) {
        runOnUiThread(() -> summary.setText(groups.getChildCount() == 0
                ? getString(R.string.duplicate_none, totalFiles)
                : getString(R.string.duplicate_found, groups.getChildCount(), totalFiles)));
    }
}
