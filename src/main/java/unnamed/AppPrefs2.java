package unnamed;

import android.text.TextUtils;

/**
 * 应用偏好
 */
public class AppPrefs2 {

    public static String channelKey = StringDecryptor.decrypt("");

    public static String setupKey = StringDecryptor.decrypt("");

    public static String flagCachedKey = StringDecryptor.decrypt("");

    public static boolean enabled = true;

    public static boolean flagCached = false;

    public static boolean configUpdated;

    public static String channel;

    public static boolean natureChannel;



    public static boolean needsLoad = true;

    public static final String firstLaunchKey = StringDecryptor.decrypt("");

    public static String getChannel() {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        // the stored channel is read only once
        if (needsLoad) {
            channel = KeyValueStore2.getString(channelKey, "");
            needsLoad = false;
        }
        return channel;
    }

    public static void setChannel(String channelParam) {
        channel = channelParam;
        KeyValueStore2.putString(channelKey, channelParam);
    }

    public static boolean getNatureChannel() {
        return natureChannel;
    }

    public static void setNatureChannel(boolean nature) {
        natureChannel = nature;
    }



    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean result) {
        enabled = result;
        configUpdated = true;
    }

    public static boolean getConfigUpdated() {
        return configUpdated;
    }

    public static boolean getFirstLaunch() {
        return KeyValueStore2.getBoolean(firstLaunchKey, false);
    }

    public static void setFirstLaunch(boolean result) {
        KeyValueStore2.putBoolean(firstLaunchKey, result);
    }






    public static boolean getFlagCached() {
        if (!flagCached) {
            flagCached = KeyValueStore2.getBoolean(flagCachedKey, false);
        }
        return flagCached;
    }


    public static boolean getSetup() {
        return KeyValueStore2.getBoolean(setupKey, false);
    }

    public static void setSetup(boolean b) {
        KeyValueStore2.putBoolean(setupKey, b);
    }

    public static void setFlagCached(boolean result) {
        flagCached = result;
        KeyValueStore2.putBoolean(flagCachedKey, result);
    }


    /**
     * Does nothing.
     */
    public static void trackChannel(String channel) {

    }

}
