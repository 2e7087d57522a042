package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Reads the channel that packaging wrote into the APK Signing Block of the installed APK.
 */
public final class V2ChannelReader {

    /** Id of the pair holding the channel info, a JSON object. */
    public static final int CHANNEL_BLOCK_ID = 0x71777777;

    /** The channel, or null when the APK carries none. */
    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        String channelInfo = ApkChannelReader.readChannelString(new File(apkPath), CHANNEL_BLOCK_ID);
        if (channelInfo == null) {
            return null;
        }
        try {
            return new JSONObject(channelInfo).optString("channel", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
