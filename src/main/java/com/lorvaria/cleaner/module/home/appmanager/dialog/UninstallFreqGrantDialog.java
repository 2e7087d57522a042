package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

public class UninstallFreqGrantDialog extends BaseDialog {

    public UninstallFreqGrantDialog(Context context) {
        super(context);
    }

    public void setGrantButtonListener(View.OnClickListener listener) {
        View v = findViewById(R.id.grant_permission_button);
        v.setOnClickListener(listener);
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
        setContentView(R.layout.app_manage_freq_dialog);
        setupDialog();
    }

}
