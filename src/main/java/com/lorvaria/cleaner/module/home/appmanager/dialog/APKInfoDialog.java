package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.Date;

import unnamed.AppContextHolder;
import unnamed.AppInfo3;

public class APKInfoDialog extends BaseDialog {

    public boolean created;

    public AppInfo3 apkInfo;

    public ImageView appIcon;
    public TextView appNameView;
    public TextView apkPathView;
    public TextView apkDateView;

    public TextView installButton;
    public TextView cancelButton;
    public TextView uninstallButton;

    public View.OnClickListener installListener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener uninstallListener;

    public APKInfoDialog(Context context) {
        super(context);
    }

    public void setApkInfo(AppInfo3 apkInfo) {

        this.apkInfo = apkInfo;
        refreshData();
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setInstallListener(View.OnClickListener listener) {

        this.installListener = listener;

        if(this.installButton != null) {
            this.installButton.setOnClickListener(listener);
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void initViews() {

        appIcon = findViewById(R.id.app_icon);
        appNameView = findViewById(R.id.app_name);
        apkPathView = findViewById(R.id.apk_path);
        apkDateView = findViewById(R.id.apk_date);

        installButton = findViewById(R.id.apk_install);
        installButton.setOnClickListener(installListener);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelListener);
        uninstallButton = findViewById(R.id.button_uninstall);
        uninstallButton.setOnClickListener(uninstallListener);
    }

    public void setCancelListener(View.OnClickListener listener) {

        this.cancelListener = listener;

        if(this.cancelButton != null) {
            this.cancelButton.setOnClickListener(listener);
        }
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setUninstallListener(View.OnClickListener listener) {

        this.uninstallListener = listener;

        if(this.uninstallButton != null) {
            this.uninstallButton.setOnClickListener(listener);
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_apkinfo_dialog);
        created = true;
        initViews();
        setupDialog();

        refreshData();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void refreshData() {

        AppInfo3 info = this.apkInfo;
        if(info != null && created == true) {

            Context context = getContext();

            appIcon.setImageDrawable(AppContextHolder.getAppIcon(
                    appIcon.getContext(), info.getAppName()));
            appNameView.setText(info.getVersion());
            apkPathView.setText(String.format(context.getString(R.string.app_manage_apkfile_apkinfo_dialog_version_format),
                    info.getAppName()));
            Date date = new Date(info.getInstallTime());
            apkDateView.setText(String.format(context.getString(R.string.app_manage_apkfile_apkinfo_dialog_date_format),
                    date.toLocaleString()));
        }
    }

}
