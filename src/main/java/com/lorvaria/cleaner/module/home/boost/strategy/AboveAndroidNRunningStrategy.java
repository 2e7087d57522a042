/*
 * Feeds the base strategy one AppProcessInfo per running service from ActivityManager, and
 * measures each one before reporting it.
 */
package com.lorvaria.cleaner.module.home.boost.strategy;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvaria.cleaner.data.AppProcessInfo;

import unnamed.ProcessInfoListener;

/** Android 7 and later show only the running services of other apps. */
public class AboveAndroidNRunningStrategy extends BaseRunningStrategy {
    public AboveAndroidNRunningStrategy(Context context) {
        super(context);
    }

    @Override
    void findProcesses(ProcessInfoListener listener) {
        // Integer.MAX_VALUE asks for every service, and a null result counts as empty. A process
        // with several services is reported once per service, so the base class adds its memory
        // each time.
        for (ActivityManager.RunningServiceInfo service : orEmpty(activityManager.getRunningServices(Integer.MAX_VALUE))) {
            AppProcessInfo process = new AppProcessInfo(service.process, service.pid, service.uid);
            listener.onProcessInfo(process, measure(process));
        }
    }
}
