package com.xm.ark.encode;

import com.xm.ark.base.utils.device.Md5Utils;

/**
 * A file-name-safe key for a text (its MD5 in hex).
 */
public class EncodeUtils {

    public static String encode(String text) {
        return Md5Utils.MD5Encode(text);
    }
}
