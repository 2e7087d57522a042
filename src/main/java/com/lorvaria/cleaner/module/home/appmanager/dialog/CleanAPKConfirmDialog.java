package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.AppInfo3;
import unnamed.TimeUtils;

/** Asks before the listed APK files are deleted: how many and how much space. */
public class CleanAPKConfirmDialog extends BaseDialog {

    public boolean created;
    public TextView tipsView;
    public TextView doneButton;
    public TextView cancelButton;
    public ArrayList<AppInfo3> apkInfoList;
    public View.OnClickListener doneListener;
    public View.OnClickListener cancelListener;

    public CleanAPKConfirmDialog(Context context) {
        super(context);
    }

    public void setApkInfoList(ArrayList<AppInfo3> list) {
        this.apkInfoList = list;
        refreshData();
    }

    public void setDoneListener(View.OnClickListener listener) {
        this.doneListener = listener;
        if (doneButton != null) {
            doneButton.setOnClickListener(listener);
        }
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_apkfile_confirm_dialog);
        created = true;
        tipsView = findViewById(R.id.clean_apk_tips);
        doneButton = findViewById(R.id.button_done);
        doneButton.setOnClickListener(doneListener);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelListener);
        setupDialog();
        refreshData();
    }

    public final void refreshData() {
        if (apkInfoList != null && created) {
            long size = 0;
            for (AppInfo3 info : apkInfoList) {
                size += info.getTimestamp();
            }
            tipsView.setText(getContext().getString(R.string.app_manage_apkfile_confirm_dialog_tips_format,
                    apkInfoList.size(), TimeUtils.formatFileSize(size)));
        }
    }
}
