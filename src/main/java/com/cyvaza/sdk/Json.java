/*
 * Static wrappers around one shared Gson instance, so every caller parses and writes JSON with the
 * same default settings.
 */
package com.cyvaza.sdk;

import com.google.gson.Gson;

/**
 * 游戏 SDK 的 JSON 读写
 */
public final class Json {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
