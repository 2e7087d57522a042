/*
 * Feeds the base strategy one AppProcessInfo per entry of ActivityManager's running app processes,
 * and measures each one before reporting it.
 */
package com.lorvaria.cleaner.module.home.boost.strategy;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvaria.cleaner.data.AppProcessInfo;

import unnamed.ProcessInfoListener;

/** Before Android 7 the running processes of all apps can be listed. */
public class BelowAndroidNRunningStrategy extends BaseRunningStrategy {
    public BelowAndroidNRunningStrategy(Context context) {
        super(context);
    }

    @Override
    void findProcesses(ProcessInfoListener listener) {
        // A null process list counts as empty. Processes named pkg:suffix merge into pkg through
        // getPackageName in the base class.
        for (ActivityManager.RunningAppProcessInfo info : orEmpty(activityManager.getRunningAppProcesses())) {
            AppProcessInfo process = new AppProcessInfo(info.processName, info.pid, info.uid);
            listener.onProcessInfo(process, measure(process));
        }
    }
}
