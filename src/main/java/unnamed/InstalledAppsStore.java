package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 已安装应用存储
 */
public class InstalledAppsStore {
    public SharePrefenceUtils prefs;
    public static volatile InstalledAppsStore instance;

    // 待检测的应用包名列表
    public List<String> installedPackages;

    public static InstalledAppsStore getInstance() {
        if (instance == null) {
            synchronized (InstalledAppsStore.class) {
                if (instance == null) {
                    instance = new InstalledAppsStore();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public InstalledAppsStore() {
        prefs = new SharePrefenceUtils(AdConfigManager.getApplication(), StringDecryptor.decrypt(""));
        String pkgInfo = prefs.getString(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(pkgInfo)) {
            String[] items = pkgInfo.split(StringDecryptor.decrypt(""));
            installedPackages = Arrays.asList(items);
        }
    }

    public String getFirstInstalledPackage() {
        if (installedPackages != null && installedPackages.size() > 0) {
            for (String pkg : installedPackages) {
                if (AppUtils.isAppInstall(AdConfigManager.getApplication(), pkg)) {
                    // 已安装该应用
                    for (int i = 0; i < 10; i++) {}
                    return pkg;
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    public boolean updateInstalledPackages(List<String> list) {
        boolean isSame = false;
        int size = installedPackages != null ? installedPackages.size() : 0;
        int otherSize = list != null ? list.size() : 0;
        if (size == otherSize) {
            isSame = true;
            if (size > 0) {
                for (String pkg : installedPackages) {
                    boolean found = false;
                    for (String otherPkg : list) {
                        if (otherPkg.equals(pkg)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        isSame = false;
                        break;
                    }
                }
            }
        }
        installedPackages = list;
        if (!isSame) {
            // 有变化，重新缓存数据
            StringBuffer buffer = new StringBuffer();
            if (list != null) {
                for (String otherPkg : list) {
                    if (buffer.length() > 0) {
                        buffer.append(StringDecryptor.decrypt(""));
                    }
                    buffer.append(otherPkg);
                }
            }

            prefs.putString(StringDecryptor.decrypt(""), buffer.toString());
        }

        for (int i = 0; i < 10; i++) {}
        return !isSame;
    }
}
