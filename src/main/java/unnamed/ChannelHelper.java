/*
 * Works out the app's distribution channel and caches it in static fields. getChannel tries, in
 * order, the cached value, a debug value from FileStore, V2ChannelReader, and the suffix of a
 * META-INF/channel_ entry that readApkChannel finds in the installed APK. If none of these gives a
 * value, it falls back to defaultChannel. Only the debug value is returned without being stored in
 * channel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {
    public static String defaultChannel = "62";
    /**
     * Null means the APK has not been scanned yet, and an empty string means it was scanned and
     * had no match. getChannel scans only while this is null. Otherwise it holds the full entry
     * name, including the META-INF/ prefix.
     */
    public static String apkChannel;
    public static String channel;

    public ChannelHelper() {
    }

    // Looks for a META-INF/channel_* entry inside the installed APK
    public synchronized static void readApkChannel(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        String sourceDir = ai.sourceDir;

        ZipFile zFile = null;
        try {
            zFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // When several entries match, the last one in the zip's enumeration wins.
                if (entryName.startsWith("META-INF/channel_")) {
                    apkChannel = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zFile != null) {
                    zFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // This is set in finally, so after an IOException the field is still non-null, and the
            // split in getChannel cannot hit null.
            if (apkChannel == null) {
                apkChannel = "";
            }
        }
    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            String cachedChannel = channel;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return cachedChannel;
        }
        // The debug value is returned without being cached, so it is read again on each call until
        // a channel has been stored.
        if (DebugSwitch.isEnabled()) {
            String modfiedChannel = FileStore.getFileValue();
            if (!TextUtils.isEmpty(modfiedChannel)) {
                String modifiedLog = "\u83b7\u53d6\u4fee\u6539\u6e20\u9053:" + channel;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return modfiedChannel;
            }
        }
        // This stores V2ChannelReader's result even when it is empty, and the block below then
        // replaces it.
        channel = V2ChannelReader.getChannel(context);//从v2获取
        String v2Log = "\u83b7\u53d6v2 \u6e20\u9053:" + channel;

        if (TextUtils.isEmpty(channel)) {
            if (apkChannel == null) {
                readApkChannel(context);
            }

            // With a limit of 2, underscores after the first are kept. For example,
            // "META-INF/channel_abc_1" gives "abc_1". An empty apkChannel gives one element and
            // leaves channel unset.
            String[] split = apkChannel.split("_", 2);
            if (split.length >= 2) {
                channel = split[1];
            }
            // For example, "META-INF/channel_" splits into "META-INF/channel" and "". The empty
            // channel then becomes defaultChannel, "62".
            if (TextUtils.isEmpty(channel)) {
                channel = defaultChannel;
            }

            String v1Log = "\u83b7\u53d6v1 \u6e20\u9053:" + channel;
        }
        String result = channel;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
