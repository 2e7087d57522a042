package com.elravo.filemanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.clean.RecentFile;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.nature.adapter.RecentFilesAdapter;
import com.lorvaria.cleaner.nature.viewmodel.NatureHomeViewModel;

import java.util.List;

import unnamed.ProcessForegroundHolder;

/**
 * A file manager screen: a title and the files the home's view model finds for it (a line says when there are
 * none); a tap on a file's name opens it, as on the home's recent files.
 */
public abstract class FileListActivity extends AppCompatActivity {
    public NatureHomeViewModel viewModel;
    public RecyclerView list;
    public TextView empty;
    public final RecentFilesAdapter adapter = new RecentFilesAdapter(null);

    protected abstract int titleRes();

    /** Asks the view model for this screen's files and hands them to {@link #show}. */
    protected abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(titleRes());
        empty = new TextView(this);
        empty.setText(R.string.file_list_empty);
        empty.setVisibility(View.GONE);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> ProcessForegroundHolder.getInstance().getService()
                .openFile(adapter.getData().get(position).getFilePath(), false));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(empty);
        root.addView(list);
        setContentView(root);
        viewModel = new ViewModelProvider(this).get(NatureHomeViewModel.class);
        load();
    }

    protected void show(List<RecentFile> files) {
        adapter.setNewData(files);
        empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
