package com.lorvaria.cleaner.nature.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.bean.clean.RecentFile;
import com.lorvaria.cleaner.R;

import java.util.List;

/** The recently changed files of the file manager's home; a click on a file's name opens it. */
public class RecentFilesAdapter extends ItemListAdapter<RecentFile> {

    public RecentFilesAdapter(List<RecentFile> data) {
        super(data);
    }

    @Override
    protected int layoutId() {
        return R.layout.item_recent_file;
    }

    @Override
    protected int childId() {
        return R.id.tv_recent_file_name;
    }

    @Override
    protected void bind(View row, RecentFile item) {
        ((TextView) row.findViewById(R.id.tv_recent_file_name)).setText(item.getFileName());
        ((TextView) row.findViewById(R.id.tv_recent_file_folder)).setText(item.getFolderName());
    }
}
