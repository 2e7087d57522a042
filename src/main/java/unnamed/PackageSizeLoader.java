package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;

import com.lorvaria.cleaner.observer.AppCacheSizeObserver;
import android.content.pm.IPackageStatsObserver;

import java.io.File;
import java.lang.reflect.Method;

public class PackageSizeLoader {
    public interface PackageSizeCallback {
        void onStatsLoaded(PackageSizeStats stats, boolean succeed);
    }

    public static boolean queryAppCacheSize(Context context, String pkgName, final PackageSizeLoader.PackageSizeCallback callback) {
        if (Build.VERSION.SDK_INT < 26) {//8.0以下
            PackageManager pm = context.getPackageManager();
            try {
                final Method getPackageSizeInfo = PackageManager.class.getMethod(StringDecryptor.decrypt(""), String.class, IPackageStatsObserver.class);
                AppCacheSizeObserver packageSizeObserver = new AppCacheSizeObserver(new AppCacheSizeObserver.OnStatsListener() {
                    @Override
                    public void onStatsCompleted(PackageStats packageStates, boolean b) {
                        PackageSizeStats stats = new PackageSizeStats();
                        stats.cacheSize = packageStates.cacheSize;
                        stats.codeSize = packageStates.codeSize;
                        stats.dataSize = packageStates.dataSize;
                        String packageName = packageStates.packageName;
                        callback.onStatsLoaded(stats, b);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }


                }, 1);

                PackageInfo info = pm.getPackageInfo(pkgName, 0);
                if (info != null) {
                    getPackageSizeInfo.invoke(pm, info.packageName, packageSizeObserver);
                } else {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                        System.out.println("code to eat roast chicken");
                    return false;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
                return false;
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        } else {
            try {
                StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(StringDecryptor.decrypt(""));
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);
                StorageStats stats = ssm.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);
                PackageSizeStats resultStats = new PackageSizeStats();
                resultStats.cacheSize = stats.getCacheBytes();
                resultStats.codeSize = stats.getAppBytes();
                resultStats.dataSize = stats.getDataBytes();
                String packageName = packageInfo.packageName;
                callback.onStatsLoaded(resultStats, true);
            } catch (Exception ex) {
                ex.printStackTrace();
                PackageSizeStats resultStats = new PackageSizeStats();
                resultStats.cacheSize = 0;
                resultStats.codeSize = 0;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);
                    File file = new File(applicationInfo.sourceDir);
                    resultStats.dataSize = file.length();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onStatsLoaded(resultStats, true);
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                return true;
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return true;
        }
    }
}
