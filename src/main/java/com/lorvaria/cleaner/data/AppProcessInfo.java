package com.lorvaria.cleaner.data;

/** A process found by a running strategy. */
public class AppProcessInfo {
    public final String processName;
    public final int pid;
    public final int uid;
    /** Memory in bytes, when measured. */
    public long memory;

    public AppProcessInfo(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }

    /** The package part of the process name ("pkg:remote" -> "pkg"). */
    public String getPackageName() {
        int colon = processName.indexOf(':');
        return colon > 0 ? processName.substring(0, colon) : processName;
    }
}
