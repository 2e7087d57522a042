package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

    public static String channel;
    public static String apkEntryName;

    static {
        StringDecryptor.decrypt("");
    }

    public static synchronized void scanApkEntry(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String entryPrefix = StringDecryptor.decrypt("");

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);

            for (final Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                final ZipEntry entry = entries.nextElement();
                final String entryName = entry.getName();
                if (entryName.startsWith(entryPrefix)) {
                    apkEntryName = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (apkEntryName == null) {
                apkEntryName = "";
            }
        }
    }

    /**
     * get channel in apk name. try V2ChannelReader first, then ApkEntry
     *
     * @param context android context
     * @return channel
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            for (int i = 0; i < 10; i++) {}
            return channel;
        }
        channel = V2ChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (apkEntryName == null) {
                scanApkEntry(context);
            }

            String[] items = apkEntryName.split(StringDecryptor.decrypt(""));
            channel = "";
            if (items.length >= 2) {
                channel = items[1];
            }
            try {
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        String result = channel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
