package com.xm.ark.base.net;

import android.text.TextUtils;

/**
 * Hosts of the backend. The real hosts are not in the tree: every host is read from the setting
 * {@code server.host} (a system property), which runs and tests point at a server on this machine.
 */
public final class NetSeverUtils {
    public static final String HOST_PROPERTY = "server.host";
    private static final String DEFAULT_HOST = "http://127.0.0.1:8080/";

    private NetSeverUtils() {
    }

    public static String getBaseHost() {
        String host = System.getProperty(HOST_PROPERTY);
        return TextUtils.isEmpty(host) ? DEFAULT_HOST : host;
    }

    public static String getHost2() {
        return getBaseHost();
    }

    public static String getHost3() {
        return getBaseHost();
    }

    public static String getHostCommerceNew() {
        return getBaseHost();
    }

    /** Joins host, function and path with single slashes; blank parts are left out. */
    public static String getUrl(String host, String funName, String path) {
        StringBuilder url = new StringBuilder(trim(host));
        for (String part : new String[]{funName, path}) {
            String p = trim(part);
            if (!p.isEmpty()) {
                url.append('/').append(p);
            }
        }
        return url.toString();
    }

    private static String trim(String part) {
        if (part == null) {
            return "";
        }
        int start = 0;
        int end = part.length();
        while (start < end && part.charAt(start) == '/') {
            start++;
        }
        while (end > start && part.charAt(end - 1) == '/') {
            end--;
        }
        return part.substring(start, end);
    }
}
