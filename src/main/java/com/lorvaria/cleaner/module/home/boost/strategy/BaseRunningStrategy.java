/*
 * Subclasses list processes in findProcesses, and loadBoostApps receives each one through a
 * listener. It drops the app's own package and any package PackageManager cannot resolve, and
 * merges the processes of one package into a single BoostAppInfo. Memory from processes that could
 * be measured is summed into size, and rank is that size in KiB. The merged apps keep the order in
 * which they were first seen, are cut to count when count is positive, are passed to the callback
 * if there is one, and are returned.
 */
package com.lorvaria.cleaner.module.home.boost.strategy;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.lorvaria.cleaner.data.AppProcessInfo;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProcessInfoListener;
import unnamed.RunningStrategy;

/** Turns the processes a strategy finds into one BoostAppInfo per other installed app. */
abstract class BaseRunningStrategy implements RunningStrategy {
    protected final Context context;
    protected final ActivityManager activityManager;

    BaseRunningStrategy(Context context) {
        // The application context is kept; the ActivityManager comes from the given context.
        this.context = context.getApplicationContext();
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** Reports each running process of another app to the listener. */
    abstract void findProcesses(ProcessInfoListener listener);

    @Override
    public ArrayList<BoostAppInfo> loadBoostApps(int count, BoostAppCallback callback) {
        final Map<String, BoostAppInfo> apps = new LinkedHashMap<>();
        final PackageManager pm = context.getPackageManager();
        // Both subclasses call the listener inside their own loop, so apps is complete before the
        // result list is built from it.
        findProcesses((process, hasCalcuMem) -> {
            String pkg = process.getPackageName();
            // The app never lists itself.
            if (pkg.equals(context.getPackageName())) {
                return;
            }
            BoostAppInfo app = apps.get(pkg);
            if (app == null) {
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    app = new BoostAppInfo();
                    app.setPackageName(pkg);
                    app.setAppName(String.valueOf(info.loadLabel(pm)));
                    app.setSystemApp((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                    apps.put(pkg, app);
                } catch (PackageManager.NameNotFoundException e) {
                    // Nothing is put in the map for an unresolved package, so the lookup runs
                    // again for each of its later processes.
                    return;
                }
            }
            // Unmeasured processes still make their app appear, with size 0 if none of its
            // processes could be read.
            if (hasCalcuMem) {
                app.setSize(app.getSize() + process.memory);
                // Rank is size in KiB cut to an int; for example, 150 MB = 157286400 bytes gives
                // rank 153600.
                app.setRank((int) (app.getSize() / 1024));
            }
        });
        ArrayList<BoostAppInfo> result = new ArrayList<>(apps.values());
        // A count of 0 or less keeps every app. With 12 apps and count 5, the first five found are
        // kept, copied out of the sublist view.
        if (count > 0 && result.size() > count) {
            result = new ArrayList<>(result.subList(0, count));
        }
        if (callback != null) {
            callback.onBoostAppsLoaded(result);
        }
        return result;
    }

    /** Fills in the process's memory; false when it cannot be read. */
    boolean measure(AppProcessInfo process) {
        Debug.MemoryInfo[] info = activityManager.getProcessMemoryInfo(new int[]{process.pid});
        if (info == null || info.length == 0 || info[0] == null) {
            return false;
        }
        // getTotalPss is in KiB, so multiplying by 1024L gives bytes, and the long literal keeps
        // large values from overflowing an int.
        process.memory = info[0].getTotalPss() * 1024L;
        return true;
    }

    static <T> List<T> orEmpty(List<T> list) {
        // A new empty list replaces null, so callers can loop without checking.
        return list == null ? new ArrayList<>() : list;
    }
}
