package com.quavafen.base_clean.newclean.bean;

/** Kinds of junk the deep scan sorts its findings into. */
public enum GarbageType {
    TYPE_CACHE,
    TYPE_AD,
    TYPE_APK,
    TYPE_APK_INSTALLED,
    TYPE_APK_UNINSTALLED,
    TYPE_APP_CACHE_IN_SYSTEM,
    TYPE_MEMORY,
    TYPE_OTHER,
    TYPE_REMAIN_DATA;

    /** The type a junk-path rule names ("TYPE_CACHE", "cache"...); unknown names are TYPE_OTHER. */
    public static GarbageType getTypeByString(String name) {
        if (name != null) {
            for (GarbageType type : values()) {
                if (type.name().equalsIgnoreCase(name) || type.name().equalsIgnoreCase("TYPE_" + name)) {
                    return type;
                }
            }
        }
        return TYPE_OTHER;
    }
}
