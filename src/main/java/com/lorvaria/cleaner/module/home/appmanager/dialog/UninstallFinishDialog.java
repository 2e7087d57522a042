package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.StringDecryptor;
import unnamed.TimeUtils;

public class UninstallFinishDialog extends BaseDialog {

    public boolean created;

    public TextView uninstallTipsView;
    public TextView saveTipsView;
    public View residualLayout;
    public CheckBox residualCheckBox;
    public TextView residualTipsView;
    public TextView doneButton;

    public ArrayList<AppInfoBean> appInfoList;
    public boolean residualSelected;

    public View.OnClickListener doneListener;

    public UninstallFinishDialog(Context context) {
        super(context);
    }

    public final void initViews() {

        uninstallTipsView = findViewById(R.id.uninstall_app_tips);
        saveTipsView = findViewById(R.id.uninstall_save_tips);
        residualLayout = findViewById(R.id.clean_residual_layout);
        residualCheckBox = findViewById(R.id.clean_residual_select);
        residualCheckBox.setChecked(true);
        residualTipsView = findViewById(R.id.clean_residual_tips);
        doneButton = findViewById(R.id.button_done);
        doneButton.setOnClickListener(doneListener);
    }

    public void setAppInfoList(ArrayList<AppInfoBean> applist) {
        this.appInfoList = applist;
        updateTexts();
        String brand = Build.BRAND;

        if(brand.equals("noah")) {

            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void setDoneListener(View.OnClickListener listener) {
        this.doneListener = listener;

        if(this.doneButton != null) {
            this.doneButton.setOnClickListener(listener);
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setResidualSelected(boolean residualSelected) {

        this.residualSelected = residualSelected;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public CheckBox getResidualCheckBox() {
        CheckBox checkBox = this.residualCheckBox;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return checkBox;
    }

    public final void updateTexts() {

        if(appInfoList == null || created == false) {
            return;
        }

        Context context = getContext().getApplicationContext();
        Resources res = context.getResources();

        CharSequence uninstallTips = "";
        if(appInfoList.size() == 1) {
            String appName = appInfoList.get(0).getAppName();
            uninstallTips = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_uninstall_single_app_tips_format), appName);
            int start = uninstallTips.toString().indexOf(appName);
            SpannableString text = new SpannableString(uninstallTips);
            text.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))),
                    start, start + appName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            uninstallTips = text;
        } else {
            uninstallTips = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_uninstall_several_app_tips_format), appInfoList.size());
        }
        uninstallTipsView.setText(uninstallTips);

        long appSize = 0, junkSize = 0;
        for(AppInfoBean appInfo: this.appInfoList) {
            appSize += appInfo.getAppSize();
            junkSize += appInfo.getJunkSize();
        }
        String[] sizeText = TimeUtils.formatFileSizeParts(appSize);
        String uninstallSaveTips = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_uninstall_size_tips_format),
                sizeText[0], sizeText[1]);
        int start = uninstallSaveTips.indexOf(sizeText[0]);
        SpannableString text = new SpannableString(uninstallSaveTips);
        text.setSpan(new TypefaceSpan(StringDecryptor.decrypt("")), start, start + sizeText[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))),
                start, start + sizeText[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(48, true), start, start + sizeText[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        saveTipsView.setText(text);

        if(residualSelected == true && junkSize > 0) {
            showResidualLayout();
            String junkText = TimeUtils.formatFileSize(junkSize);
            residualCheckBox.setChecked(true);
            String residualTips = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_clean_residual_tips_format),
                    junkText);
            residualTipsView.setText(residualTips);
        } else {
            residualCheckBox.setChecked(false);
            hideResidualLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_uninstall_finish_dialog);
        created = true;
        initViews();
        setupDialog();
        updateTexts();
    }

    public void showResidualLayout() {
        if(this.residualLayout != null) {
            this.residualLayout.setVisibility(View.VISIBLE);
        }
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void hideResidualLayout() {
        if(this.residualLayout != null) {
            this.residualLayout.setVisibility(View.GONE);
        }
        String brand = Build.BRAND;

        if(brand.equals("noah")) {

            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

}
