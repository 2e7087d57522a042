package com.lorvaria.cleaner.observer;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * Receives the sizes PackageManager.getPackageSizeInfo reports (before Android 8) and hands them on.
 */
public class AppCacheSizeObserver extends IPackageStatsObserver.Stub {

    public interface OnStatsListener {
        void onStatsCompleted(PackageStats stats, boolean succeeded);
    }

    public final OnStatsListener listener;
    public final int mode;

    public AppCacheSizeObserver(OnStatsListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        if (listener != null) {
            listener.onStatsCompleted(stats, succeeded);
        }
    }
}
