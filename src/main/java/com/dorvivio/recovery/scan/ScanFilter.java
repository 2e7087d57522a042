package com.dorvivio.recovery.scan;

/**
 * The user's picture-scan filter: minimum picture size (bytes, 0 = no filter), whether large
 * pictures only are kept, and the size class chosen.
 */
public class ScanFilter {

    private static final ScanFilter INSTANCE = new ScanFilter();

    public long picMinumSize;
    public boolean isGltb;
    public int picGs;

    public static ScanFilter getInstance() {
        return INSTANCE;
    }
}
