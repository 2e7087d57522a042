/*
 * Ordered parameter map built from alternating keys and values; LinkedHashMap keeps the insertion
 * order.
 */
package com.cyvaza.sdk;

import java.util.LinkedHashMap;

/**
 * 请求参数，按 key, value, key, value... 给出
 */
public class Params extends LinkedHashMap<String, Object> {

    public static Params of(String key, Object... keyValues) {
        Params params = new Params();
        Object[] all = new Object[keyValues.length + 1];
        all[0] = key;
        System.arraycopy(keyValues, 0, all, 1, keyValues.length);
        // Keys go through String.valueOf. A trailing key with no value is dropped, e.g. of("a", 1,
        // "b") yields {a=1}.
        for (int i = 0; i + 1 < all.length; i += 2) {
            params.put(String.valueOf(all[i]), all[i + 1]);
        }
        return params;
    }
}
