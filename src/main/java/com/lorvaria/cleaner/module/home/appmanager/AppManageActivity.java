package com.lorvaria.cleaner.module.home.appmanager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.R;

import unnamed.AppManageMainPage;

/** The app-manager screen AppNavigator opens: the two-tab page (uninstall, APK files). */
public class AppManageActivity extends FragmentActivity {

    public AppManageMainPage mainPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainPage = new AppManageMainPage(this, getSupportFragmentManager());
        setContentView(mainPage.onCreateView(getLayoutInflater(), R.layout.app_manage_main));
    }

    @Override
    protected void onDestroy() {
        mainPage.destroy();
        super.onDestroy();
    }
}
