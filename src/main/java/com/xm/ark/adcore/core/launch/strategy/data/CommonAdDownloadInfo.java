/*
 * A mutable Serializable holder of five values, filled through setters and read through getters.
 * No method checks or relates them, so a reader gets whatever was last set, or the default when
 * nothing was.
 */
package com.xm.ark.adcore.core.launch.strategy.data;

import java.io.Serializable;

/** An ad's app to download: where from, what it is, and whether the market or a notification is used. */
public class CommonAdDownloadInfo implements Serializable {
    /**
     * Every field starts as null or false, and no setter validates its value, so a reader must
     * check downloadUrl and packageName for null before use.
     */
    private String downloadUrl;
    private String appName;
    private String packageName;
    private boolean jumpMarket;
    private boolean needNotify;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isJumpMarket() {
        return jumpMarket;
    }

    public void setJumpMarket(boolean jumpMarket) {
        this.jumpMarket = jumpMarket;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }
}
