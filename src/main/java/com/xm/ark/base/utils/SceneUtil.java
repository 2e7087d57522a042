/*
 * Random identifiers: a 32-character hex UUID with the dashes stripped, or a non-negative int
 * below Integer.MAX_VALUE.
 */
package com.xm.ark.base.utils;

import java.util.Random;
import java.util.UUID;

public final class SceneUtil {
    private static final Random RANDOM = new Random();

    private SceneUtil() {
    }

    public static String newSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int newRandomIdInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
