/*
 * Serializable holder of one junk entry's fields, filled through setters. Only path, package name,
 * size and type have getters, so the name and the chosen and system flags can be set but not read
 * back through this class.
 */
package com.lorvaria.cleaner.module.home.junkclean.bean;

import com.lorvaria.cleaner.module.home.junkclean.IJunkType;

import java.io.Serializable;

/** One junk item of a scan result: a file or folder (paths may be joined), or an app's memory. */
public class JunkCleanInfo implements Serializable {
    private String name;
    private String path;
    private String packageName;
    private long fileSize;
    private boolean isChoosed;
    private boolean isSystem;
    /**
     * Stays null until setType runs, so anyone reading getType must allow for null.
     */
    private IJunkType type;

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public IJunkType getType() {
        return type;
    }

    public void setType(IJunkType type) {
        this.type = type;
    }
}
