package com.elravo.filemanager.activity;

import com.lorvaria.cleaner.R;

/** The audio files, which the review-mode widget opens. */
public class AudioListActivity extends FileListActivity {

    @Override
    protected int titleRes() {
        return R.string.title_audio_manager;
    }

    @Override
    protected void load() {
        viewModel.getTypeFileLiveData().observe(this, this::show);
        viewModel.queryFiles("audio");
    }
}
