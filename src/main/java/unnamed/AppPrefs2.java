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
            channel = FlagStore.getString(channelKey, "");
            needsLoad = false;
        }
        return channel;
    }

    public static void setChannel(String channelParam) {
        channel = channelParam;
        FlagStore.putString(channelKey, channelParam);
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
        return FlagStore.getBoolean(firstLaunchKey, false);
    }

    public static void setFirstLaunch(boolean result) {
        FlagStore.putBoolean(firstLaunchKey, result);
    }






    public static boolean getFlagCached() {
        if (!flagCached) {
            flagCached = FlagStore.getBoolean(flagCachedKey, false);
        }
        return flagCached;
    }


    public static boolean getSetup() {
        return FlagStore.getBoolean(setupKey, false);
    }

    public static void setSetup(boolean b) {
        FlagStore.putBoolean(setupKey, b);
    }

    public static void setFlagCached(boolean result) {
        flagCached = result;
        FlagStore.putBoolean(flagCachedKey, result);
    }


    /**
     * Does nothing.
     */
    public static void trackChannel(String channel) {

    }

}
