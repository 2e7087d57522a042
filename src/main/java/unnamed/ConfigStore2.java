package unnamed;

import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ConfigStore2 {

    public static volatile ConfigStore2 instance;

    public static final String baseDir = Environment.getExternalStorageDirectory().toString() + StringDecryptor.decrypt("");
    public static final String configFile = baseDir + File.separator + StringDecryptor.decrypt("");

    public static ConfigStore2 getInstance() {
        if (instance == null) {
            synchronized (ConfigStore2.class) {
                if (instance == null) {
                    instance = new ConfigStore2();
                }
            }
        }
        return instance;
    }

    public synchronized String readProperty(String key, String defaultVaule) {
        if (AdConfigManager.isDebug2() && PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            Properties properties = new Properties();
            try {
                InputStream inputStream = new FileInputStream(configFile);
                try {
                    properties.load(inputStream);
                    return properties.getProperty(key + AdConfigManager.getPrdId(), defaultVaule);
                } finally {
                    inputStream.close();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            } catch (Exception e) {
                // unreadable config: fall back to the default value
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return defaultVaule;
    }

    public final void writeProperty(String filePath, String key, String value) {
        if (!AdConfigManager.isDebug2() || !PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;

        }
        Properties properties = new Properties();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            properties.load(inputStream);
            outputStream = new FileOutputStream(filePath);
            properties.setProperty(key, value);
            properties.store(outputStream, StringDecryptor.decrypt("") + key + StringDecryptor.decrypt(""));
        } catch (IOException e) {
            // read or write failures leave the config unchanged
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e2) {
                // closing failures are ignored
            }

        }
    }
    public synchronized void saveProperty(String key, String value) {
        if (AdConfigManager.isDebug2() && PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            File dir = new File(baseDir);
            if (!dir.exists()) {
                dir.mkdir();
            }

            File file = new File(configFile);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    // ignored
                }
            }
            writeProperty(configFile, key + AdConfigManager.getPrdId(), value);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
