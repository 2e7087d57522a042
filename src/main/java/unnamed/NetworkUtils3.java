package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NetworkUtils3 {

    public static String channel;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public static String defaultChannel =
            ServiceRouter.getInstance().getToolConfigService().getConfig();

    public static String apkChannelEntry;

    public static synchronized void scanApkEntries(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String apkChannelFile = StringDecryptor.decrypt("");
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String name = zipEntry.getName();
                if (name.startsWith(apkChannelFile)) {
                    apkChannelEntry = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (apkChannelEntry == null) {
                apkChannelEntry = "";
            }
        }
    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        if (DebugSwitch.isEnabled()) {
            String fileValue = FileStore.getFileValue();
            if (!TextUtils.isEmpty(fileValue)) {
                StringDecryptor.decrypt("");
                String debugLog = StringDecryptor.decrypt("") + channel;
                return fileValue;
            }
        }

        channel = V2ChannelReader.getChannel(context);
        StringDecryptor.decrypt("");
        String readLog = StringDecryptor.decrypt("") + channel;

        if (TextUtils.isEmpty(channel)) {
            if (apkChannelEntry == null) {
                scanApkEntries(context);
            }
            String[] split = apkChannelEntry.split(StringDecryptor.decrypt(""), 2);
            if (split.length >= 2) {
                channel = split[1];
            }

            if (TextUtils.isEmpty(channel)) {
                channel = defaultChannel;
            }
            StringDecryptor.decrypt("");
            String fallbackLog = StringDecryptor.decrypt("") + channel;

        }

        return channel;
    }


}
