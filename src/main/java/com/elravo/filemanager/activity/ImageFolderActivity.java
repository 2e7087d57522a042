package com.elravo.filemanager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.bean.clean.RecentFile;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.nature.adapter.NatureHomeAdapter;
import com.lorvaria.cleaner.nature.bean.ItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecryptor;

/**
 * The folders that hold pictures, each with its count (as the review-mode widget opens it); started with a
 * folder (as the home's recent files put it), that folder's pictures.
 */
public class ImageFolderActivity extends FileListActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImageFolderActivity.class));
    }

    @Override
    protected int titleRes() {
        return R.string.title_photo_manager;
    }

    @Override
    protected void load() {
        viewModel.getTypeFileLiveData().observe(this, this::show);
        viewModel.queryFiles("image");
    }

    @Override
    protected void show(List<RecentFile> pictures) {
        String folder = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        if (folder != null) {
            List<RecentFile> inFolder = new ArrayList<>();
            for (RecentFile picture : pictures) {
                if (folder.equals(picture.getFolderPath())) {
                    inFolder.add(picture);
                }
            }
            super.show(inFolder);
            return;
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (RecentFile picture : pictures) {
            counts.merge(picture.getFolderPath(), 1, Integer::sum);
        }
        List<ItemBean> folders = new ArrayList<>();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            folders.add(new ItemBean(count.getKey(), 0, count.getValue()));
        }
        // a row of the home's categories: the folder's name (its path is the type) and its count
        list.setAdapter(new NatureHomeAdapter(folders) {
            @Override
            protected void bind(View row, ItemBean item) {
                ((TextView) row.findViewById(R.id.tv_category_name)).setText(new File(item.gettype()).getName());
                ((TextView) row.findViewById(R.id.tv_category_count)).setText(String.valueOf(item.getCount()));
            }
        });
        empty.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
