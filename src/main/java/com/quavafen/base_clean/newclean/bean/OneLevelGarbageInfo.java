package com.quavafen.base_clean.newclean.bean;

import java.util.ArrayList;
import java.util.List;

/** A junk group as the result list shows it: an app, an APK file, a process, or the system cache. */
public class OneLevelGarbageInfo {
    private String appGarbageName;
    private String appPackageName;
    private String garbageCatalog;
    private String descp;
    private String versionName;
    private int versionCode;
    private int pid;
    private GarbageType garbageType;
    private long totalSize;
    private boolean allChecked;
    private List<SecondLevelGarbageInfo> subGarbages = new ArrayList<>();
    /** The rows an expandable list shows under this group. */
    private final List<SecondLevelGarbageInfo> subItems = new ArrayList<>();

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    /** The file or folder the group stands for. */
    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public GarbageType getGarbageType() {
        return garbageType;
    }

    public void setGarbageType(GarbageType garbageType) {
        this.garbageType = garbageType;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }

    public List<SecondLevelGarbageInfo> getSubGarbages() {
        return subGarbages;
    }

    public void setSubGarbages(List<SecondLevelGarbageInfo> subGarbages) {
        this.subGarbages = subGarbages;
    }

    public void addSecondGarbage(SecondLevelGarbageInfo info) {
        subGarbages.add(info);
    }

    public List<SecondLevelGarbageInfo> getSubItems() {
        return subItems;
    }

    public void addSubItem(SecondLevelGarbageInfo info) {
        subItems.add(info);
    }
}
