package com.lorvaria.cleaner.module.home.junkclean;

/** The kinds of junk a deep scan reports, each with its own result list. */
public enum IJunkType {
    APK_FILE,
    MEMORY
}
