package com.xm.ark.base.utils;

import unnamed.FileSizeFormatter;

/**
 * File helpers of the SDK.
 */
public class FileUtil {

    /** A byte count as size text with one decimal. */
    public static String convertStorage(long size) {
        return FileSizeFormatter.formatSize(size, 1);
    }
}
