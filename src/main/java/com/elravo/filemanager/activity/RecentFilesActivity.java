package com.elravo.filemanager.activity;

import com.lorvaria.cleaner.R;

/** The files of the last week, which the file manager's home opens with its "more" link. */
public class RecentFilesActivity extends FileListActivity {

    @Override
    protected int titleRes() {
        return R.string.title_recent_files;
    }

    @Override
    protected void load() {
        viewModel.getRecentFileLiveData().observe(this, this::show);
        viewModel.queryRecentFiles();
    }
}
