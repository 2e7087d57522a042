package unnamed;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.FileInputStream;
import java.util.Properties;

public class PreferenceCache {

    public static final String valueKey =
            StringDecryptor.decrypt("");

    public Properties properties = new Properties();

    public static volatile PreferenceCache instance;

    public PreferenceCache() {
        try (FileInputStream fis = new FileInputStream(StoragePaths.filePath)) {
            properties.load(fis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PreferenceCache getInstance() {
        if (instance == null) {
            synchronized (PreferenceCache.class) {
                if (instance == null) {
                    instance = new PreferenceCache();
                }
            }
        }
        return instance;
    }

    public String getValue() {
        if (null != properties) {
            if (AppFlags.getEnabled()) {
                if (PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
                    return properties.getProperty(valueKey, "");
                }
                return "";
            }
            return properties.getProperty(valueKey, "");
        } else {
            return "";
        }
    }
}
