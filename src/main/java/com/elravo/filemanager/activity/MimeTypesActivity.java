package com.elravo.filemanager.activity;

import com.lorvaria.cleaner.R;

import unnamed.StringDecryptor;

/** The files of the category the home (or the review-mode widget) opens it for, newest first. */
public class MimeTypesActivity extends FileListActivity {

    @Override
    protected int titleRes() {
        return R.string.title_file_manager;
    }

    @Override
    protected void load() {
        viewModel.getTypeFileLiveData().observe(this, this::show);
        viewModel.queryFiles(getIntent().getStringExtra(StringDecryptor.decrypt("")));
    }
}
