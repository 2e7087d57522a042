/*
 * Reads the installed packages from PackageManager into AppInfoBean objects. Per package name, it
 * also keeps an in-memory row with an id and a white-list state. fillStoredInfo copies those rows
 * back onto fresh beans, and saveApps, insertApp, updateApp and updateWhiteList write them. Every
 * method that touches the row map is synchronized on the model. Ids come from a counter that
 * starts at 1, so they start over with each model instance.
 */
package com.lorvaria.cleaner.module.home.appmanager.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppInfoUtils;

/**
 * The app manager's data: the installed packages, and per package the stored row (id and white-list
 * state). The rows are kept for the process's life: the app-manage database's name and schema are
 * hidden strings, so AppManageSQLiteOpenHelper cannot open it.
 */
public class AppManageModel {

    private final Context context;
    private final HashMap<String, AppInfoBean> rows = new HashMap<>();
    private long nextId = 1;

    public AppManageModel(Context context) {
        // The application context is kept, so the model does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public ArrayList<AppInfoBean> queryInstalledApps() {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfoBean> apps = new ArrayList<>();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo info : packages) {
            // Packages that toAppInfoBean turns into null are left out of the list.
            AppInfoBean bean = AppInfoUtils.toAppInfoBean(pm, info);
            if (bean != null) {
                apps.add(bean);
            }
        }
        return apps;
    }

    public AppInfoBean createAppInfo(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return AppInfoUtils.toAppInfoBean(pm, pm.getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Copies each app's stored id and white-list state onto it. */
    public synchronized void fillStoredInfo(List<AppInfoBean> apps) {
        if (apps == null) {
            return;
        }
        for (AppInfoBean bean : apps) {
            // Rows are keyed by package name; a bean with no row keeps its own id and white-list
            // fields.
            AppInfoBean row = rows.get(bean.getPackageName());
            if (row != null) {
                bean.setId(row.getId());
                bean.setInWhiteList(row.isInWhiteList());
                bean.setInWhiteListUpdateTime(row.getInWhiteListUpdateTime());
            }
        }
    }

    public synchronized void saveApps(List<AppInfoBean> apps) {
        if (apps == null) {
            return;
        }
        for (AppInfoBean bean : apps) {
            // A package that already has a row keeps its stored id through updateApp; otherwise
            // insertApp gives it the next id.
            if (rows.containsKey(bean.getPackageName())) {
                updateApp(bean);
            } else {
                insertApp(bean);
            }
        }
    }

    public synchronized void insertApp(AppInfoBean bean) {
        // Each insert takes the next counter value, so the first three inserts get ids 1, 2 and 3.
        // Inserting a package that already has a row still uses up an id on the bean, but
        // updateApp stores the old id.
        bean.setId(nextId++);
        updateApp(bean);
    }

    public synchronized void updateApp(AppInfoBean bean) {
        // A new bean is stored rather than the caller's, so later edits to the caller's bean do
        // not reach the map.
        AppInfoBean row = new AppInfoBean();
        row.copyWithoutIdAndWhiteList(bean);
        AppInfoBean old = rows.get(bean.getPackageName());
        // An existing row's id wins over the bean's id, so an update never renumbers a package.
        row.setId(old != null ? old.getId() : bean.getId());
        row.setInWhiteList(bean.isInWhiteList());
        row.setInWhiteListUpdateTime(bean.getInWhiteListUpdateTime());
        rows.put(bean.getPackageName(), row);
    }

    public synchronized AppInfoBean queryApp(String packageName) {
        return rows.get(packageName);
    }

    public synchronized void deleteApp(AppInfoBean bean) {
        rows.remove(bean.getPackageName());
    }

    public synchronized void updateWhiteList(List<AppInfoBean> apps, boolean inWhiteList) {
        // All apps in one call get the same timestamp.
        long now = System.currentTimeMillis();
        for (AppInfoBean bean : apps) {
            bean.setInWhiteList(inWhiteList);
            bean.setInWhiteListUpdateTime(now);
            updateApp(bean);
        }
    }
}
