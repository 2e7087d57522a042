package com.lorvaria.cleaner.module.home.appmanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvaria.base.base.fragment.BaseFragment;
import com.xm.ark.base.utils.device.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApkFilesView;
import unnamed.AppInfo3;
import unnamed.AppInfoUtils;
import unnamed.TaskScheduler;

/** The app manager's APK files page: the APK files on the storage, each one installed or deleted, or all cleaned. */
public class APKFilesFragment extends BaseFragment {

    public ApkFilesView apkFilesView = new ApkFilesView();
    public ArrayList<AppInfo3> apkList = new ArrayList<>();
    public ArrayAdapter<AppInfo3> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = apkFilesView.createView(inflater, 1);
        adapter = new ArrayAdapter<AppInfo3>(inflater.getContext(), android.R.layout.simple_list_item_1, apkList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                AppInfo3 info = getItem(position);
                text.setText(info.getVersion() + "  " + info.getDateText());
                return text;
            }
        };
        apkFilesView.getListView().setAdapter(adapter);
        apkFilesView.getListView().setOnItemClickListener((parent, item, position, id) -> showApkInfo(apkList.get(position)));
        apkFilesView.getCleanButton().setOnClickListener(v -> confirmClean());
        scan();
        return view;
    }

    public void scan() {
        apkFilesView.hideNoData();
        apkFilesView.hideContent();
        apkFilesView.showLoading();
        PackageManager packageManager = requireContext().getPackageManager();
        TaskScheduler.execute(() -> {
            ArrayList<AppInfo3> found = new ArrayList<>();
            findApkFiles(packageManager, Environment.getExternalStorageDirectory(), found);
            TaskScheduler.runInUiThread(() -> showApkFiles(found));
        });
    }

    /** The files the package manager reads as an app. */
    private static void findApkFiles(PackageManager packageManager, File dir, ArrayList<AppInfo3> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findApkFiles(packageManager, file, found);
            } else {
                AppInfo3 info = AppInfoUtils.loadAppInfo(packageManager, file.getPath());
                if (info != null && info.getPackageName() != null) {
                    found.add(info);
                }
            }
        }
    }

    private void showApkFiles(ArrayList<AppInfo3> found) {
        if (apkFilesView.rootView == null) {
            return;
        }
        apkList.clear();
        apkList.addAll(found);
        adapter.notifyDataSetChanged();
        apkFilesView.hideLoading();
        showListOrNoData();
    }

    private void showListOrNoData() {
        if (apkList.isEmpty()) {
            apkFilesView.hideContent();
            apkFilesView.showNoData();
        } else {
            apkFilesView.hideNoData();
            apkFilesView.showContent();
        }
    }

    private void showApkInfo(AppInfo3 info) {
        Context context = requireActivity();
        apkFilesView.showApkInfoDialog(info, requireActivity(), v -> {
            apkFilesView.dismissApkInfoDialog();
            AppUtils.gotoInstall(context, new File(info.getAppName()));
        }, v -> apkFilesView.dismissApkInfoDialog(), v -> {
            apkFilesView.dismissApkInfoDialog();
            delete(Collections.singletonList(info));
        });
    }

    private void confirmClean() {
        if (apkList.isEmpty()) {
            return;
        }
        ArrayList<AppInfo3> chosen = new ArrayList<>(apkList);
        apkFilesView.showCleanConfirmDialog(chosen, requireActivity(), v -> {
            apkFilesView.dismissCleanConfirmDialog();
            delete(chosen);
            apkFilesView.showCleanFinishDialog(chosen, requireActivity(), done -> apkFilesView.dismissCleanFinishDialog());
        }, v -> apkFilesView.dismissCleanConfirmDialog());
    }

    private void delete(List<AppInfo3> infos) {
        for (AppInfo3 info : infos) {
            File file = new File(info.getAppName());
            if (file.delete() || !file.exists()) {
                apkList.remove(info);
            }
        }
        adapter.notifyDataSetChanged();
        showListOrNoData();
    }

    @Override
    public void onDestroyView() {
        apkFilesView.onDestroyView();
        super.onDestroyView();
    }
}
