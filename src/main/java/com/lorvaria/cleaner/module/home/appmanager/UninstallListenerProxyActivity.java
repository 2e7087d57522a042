package com.lorvaria.cleaner.module.home.appmanager;

import android.app.Activity;

import unnamed.AppListManager;

/** Asks the system to uninstall the apps the app manager chose, then reports which went when the user is back. */
public class UninstallListenerProxyActivity extends Activity {
    private boolean asked;

    @Override
    protected void onResume() {
        super.onResume();
        AppListManager manager = AppListManager.getInstance(this);
        if (asked) {
            manager.finishUninstallDelayed();
            finish();
        } else {
            asked = manager.clearPendingCache();
            if (!asked) {
                finish();
            }
        }
    }
}
