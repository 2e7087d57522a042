package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.AppInfo3;
import unnamed.StringDecryptor;
import unnamed.TimeUtils;

public class CleanAPKFinishDialog extends BaseDialog {

    public boolean created;

    public TextView saveTipsView;
    public TextView doneButton;

    public ArrayList<AppInfo3> apkInfoList;

    public View.OnClickListener doneListener;


    public CleanAPKFinishDialog(Context context) {
        super(context);
    }

    public final void initViews() {

        Context context = getContext().getApplicationContext();

        TextView tips = findViewById(R.id.clean_apk_tips);
        saveTipsView = findViewById(R.id.clean_save_tips);
        doneButton = findViewById(R.id.button_done);
        doneButton.setOnClickListener(doneListener);
    }

    public void setApkInfoList(ArrayList<AppInfo3> list) {

        this.apkInfoList = list;
        refreshData();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setDoneListener(View.OnClickListener listener) {

        this.doneListener = listener;

        if(doneButton != null) {
            doneButton.setOnClickListener(listener);
        }
        String brand = Build.BRAND;

        if(brand.equals("noah")) {

            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_apkfile_finish_dialog);
        created = true;
        initViews();
        setupDialog();
        refreshData();
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void refreshData() {

        if(apkInfoList != null && created == true) {

            Context context = getContext().getApplicationContext();

            long size = 0;
            for(AppInfo3 info: apkInfoList) {
                size += info.getTimestamp();
            }
            String[] sizeText = TimeUtils.formatFileSizeParts(size);
            String saveTips = String.format(context.getString(R.string.app_manage_apkfile_finish_dialog_clean_size_tips_format),
                    sizeText[0], sizeText[1]);
            int start = saveTips.indexOf(sizeText[0]);
            SpannableString text = new SpannableString(saveTips);
            text.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))),
                    start, start + sizeText[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(48, true),
                    start, start + sizeText[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            saveTipsView.setText(text);

        }
    }

}
