package com.lorvaria.cleaner.module.home.boost.data;

/** A running app the boost can stop: its memory in bytes, its rank (larger first) and whether it is kept. */
public class BoostAppInfo {
    private String packageName;
    private String appName;
    private long size;
    private int rank;
    private boolean flagged;
    private boolean systemApp;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** A flagged app is kept (whitelisted) and listed last. */
    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }
}
