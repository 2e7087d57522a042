package com.xm.ark.sensorsdata;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** JSON merging and device facts for the statistics records. */
public final class StatisticsDataAUtils {

    private StatisticsDataAUtils() {
    }

    /** Copies every property of {@code source} into {@code dest}, overwriting what {@code dest} had. */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) {
        try {
            mergeProperties(source, dest);
        } catch (JSONException ignored) {
            // keys of a JSONObject are never null
        }
    }

    public static void mergeProperties(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
        return manufacturer.isEmpty() ? "UNKNOWN" : manufacturer;
    }

    /** The width of the screen in its natural orientation. */
    public static int getScreenWidth(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? height : width;
    }

    public static int getScreenHeight(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? width : height;
    }
}
