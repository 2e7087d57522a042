/*
 * Mutable model of one installed app. Package name, version and install time are read through the
 * wrapped PackageInfo on each call. The id and the white-list fields belong to the stored row.
 * Sizes, recent use and flags are plain values set by the loader. A stored bean is refreshed by
 * passing a newly read bean to copyWithoutIdAndWhiteList, which leaves this bean's row identity
 * and user choice intact.
 */
package com.lorvaria.base.bean.appinfo;

import android.content.pm.PackageInfo;

import unnamed.TimeUtils;

/**
 * One installed app as the app manager keeps it: the package, its row in the app-manage table, its
 * white-list state, sizes and recent use.
 */
public class AppInfoBean {

    /**
     * The row id. It is never overwritten by the copy method, so a refreshed bean still updates
     * the same row.
     */
    private long id;
    private String appName;
    private PackageInfo packageInfo;
    private boolean inWhiteList;
    /**
     * The time the white-list flag last changed. The copy method keeps it together with the flag,
     * so refreshing never resets it.
     */
    private long inWhiteListUpdateTime;
    private boolean systemApp;
    private boolean needListenNotification;
    private long appSize;
    private long junkSize;
    private long lastTimeUsed;
    private boolean recentApp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Returns null when no PackageInfo is set, so callers must handle a missing package name.
     */
    public String getPackageName() {
        return packageInfo != null ? packageInfo.packageName : null;
    }

    public String getVersionName() {
        return packageInfo != null ? packageInfo.versionName : null;
    }

    /**
     * Returns 0 instead of throwing when the package info is absent.
     */
    public long getFirstInstallTime() {
        return packageInfo != null ? packageInfo.firstInstallTime : 0;
    }

    public boolean isInWhiteList() {
        return inWhiteList;
    }

    public void setInWhiteList(boolean inWhiteList) {
        this.inWhiteList = inWhiteList;
    }

    public long getInWhiteListUpdateTime() {
        return inWhiteListUpdateTime;
    }

    public void setInWhiteListUpdateTime(long inWhiteListUpdateTime) {
        this.inWhiteListUpdateTime = inWhiteListUpdateTime;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public boolean isNeedListenNotification() {
        return needListenNotification;
    }

    public void setNeedListenNotification(boolean needListenNotification) {
        this.needListenNotification = needListenNotification;
    }

    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    /**
     * Formats the current appSize on every call with nothing cached, so the text always follows
     * setAppSize.
     */
    public String getAppSizeString() {
        return TimeUtils.formatFileSize(appSize);
    }

    public long getJunkSize() {
        return junkSize;
    }

    public void setJunkSize(long junkSize) {
        this.junkSize = junkSize;
    }

    public long getLastTimeUsed() {
        return lastTimeUsed;
    }

    public void setLastTimeUsed(long lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
    }

    public boolean isRecentApp() {
        return recentApp;
    }

    public void setRecentApp(boolean recentApp) {
        this.recentApp = recentApp;
    }

    /**
     * Takes the package facts of a fresh reading; keeps this bean's row id and white-list state.
     */
    public void copyWithoutIdAndWhiteList(AppInfoBean other) {
        // The copied fields are all except id and the two white-list fields. Assigning packageInfo
        // shares the same PackageInfo object with other rather than duplicating it.
        appName = other.appName;
        packageInfo = other.packageInfo;
        systemApp = other.systemApp;
        needListenNotification = other.needListenNotification;
        appSize = other.appSize;
        junkSize = other.junkSize;
        lastTimeUsed = other.lastTimeUsed;
        recentApp = other.recentApp;
    }
}
