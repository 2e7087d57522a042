package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppContextHolder;
import unnamed.AppListManager;
import unnamed.TaskScheduler;

public class AppInfoDialog extends BaseDialog {


    public boolean created;

    public AppInfoBean appInfo;

    public ImageView appIcon;
    public TextView appNameView;
    public TextView appVersionView;
    public TextView installDateView;
    public TextView appSizeView;

    public TextView detailButton;
    public TextView cancelButton;
    public TextView uninstallButton;

    public View.OnClickListener detailListener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener uninstallListener;

    public AppInfoDialog(Context context) {
        super(context);
    }

    public void setAppInfo(AppInfoBean appInfoBean) {

        this.appInfo = appInfoBean;
        refreshData();
    }

    public void setDetailListener(View.OnClickListener listener) {

        this.detailListener = listener;

        if(this.detailButton != null) {
            this.detailButton.setOnClickListener(listener);
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setCancelListener(View.OnClickListener listener) {

        this.cancelListener = listener;

        if(this.cancelButton != null) {
            this.cancelButton.setOnClickListener(listener);
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUninstallListener(View.OnClickListener listener) {

        this.uninstallListener = listener;

        if(this.uninstallButton != null) {
            this.uninstallButton.setOnClickListener(listener);
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void initViews() {

        appIcon = findViewById(R.id.app_icon);
        appNameView = findViewById(R.id.app_name);
        appVersionView = findViewById(R.id.app_version);
        installDateView = findViewById(R.id.app_install_date);
        appSizeView = findViewById(R.id.app_size);

        detailButton = findViewById(R.id.app_detail);
        detailButton.setOnClickListener(detailListener);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelListener);
        uninstallButton = findViewById(R.id.button_uninstall);
        uninstallButton.setOnClickListener(uninstallListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_appinfo_dialog);
        created = true;
        initViews();
        setupDialog();

        refreshData();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void refreshData() {

        AppInfoBean info = this.appInfo;
        if(info != null && created == true) {

            Context context = getContext();

            appIcon.setImageDrawable(AppContextHolder.getAppIcon(
                    appIcon.getContext(), info.getPackageName()));
            appNameView.setText(info.getAppName());
            appVersionView.setText(String.format(context.getString(R.string.app_manage_uninstall_appinfo_dialog_version_format),
                    info.getVersionName()));
            Date date = new Date(info.getFirstInstallTime());
            installDateView.setText(String.format(context.getString(R.string.app_manage_uninstall_appinfo_dialog_date_format),
                    date.toLocaleString()));
            // The app size is computed off the main thread
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> computeAppSize(context));
            executorService.shutdown();
        }
    }

    private void computeAppSize(Context context) {

        AppListManager.getInstance(context).fillAppSize(context, this.appInfo);
        TaskScheduler.runInUiThread(() -> setSizeText(context));
    }

    private void setSizeText(Context context) {

        appSizeView.setText(String.format(context.getString(R.string.app_manage_uninstall_appinfo_dialog_size_format),
                this.appInfo.getAppSizeString()));
        String brand = Build.BRAND;

        if(brand.equals("noah")) {

            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
