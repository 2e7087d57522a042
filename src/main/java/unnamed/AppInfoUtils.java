package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.io.File;

public class AppInfoUtils {
    public static AppInfo3 loadAppInfo(PackageManager packageManager, String sourceFile) {
        //检查文件路径及后缀
        if (packageManager == null || sourceFile == null || TextUtils.isEmpty(sourceFile) || !sourceFile.endsWith(
                StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
        File file = new File(sourceFile);
        //文件不存在
        if (!file.exists()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        AppInfo3 appInfo3 = new AppInfo3();
        appInfo3.setAppName(sourceFile);
        appInfo3.setTimestamp(file.length());
        appInfo3.setInstallTime(file.lastModified());
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(sourceFile, 0);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            if (appInfo != null) {
                appInfo.sourceDir = sourceFile;
                appInfo.publicSourceDir = sourceFile;
                CharSequence charSequence = packageManager.getApplicationLabel(appInfo).toString();
                String appName = charSequence != null ? charSequence.toString() : null;
                appInfo3.setVersion(appName);
            }
            appInfo3.setPackageInfo(packageInfo);
        }

        for (int i = 0; i < 10; i++) {
        }
        return appInfo3;
    }

    public static AppInfoBean fromCursor(Cursor cursor) {
        if (cursor == null) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        AppInfoBean appInfoBean = new AppInfoBean();
        appInfoBean.setId(cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt(""))));
        appInfoBean.setAppName(cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(""))));
        appInfoBean.setInWhiteList(
                cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt("")))
                        == 1);
        appInfoBean.setInWhiteListUpdateTime(cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt(""))));
        appInfoBean.setSystemApp(
                cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt(""))) == 1);
        appInfoBean.setNeedListenNotification(
                cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt("")))
                        == 1);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = cursor.getString(
                cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.versionCode = cursor.getInt(
                cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.versionName = cursor.getString(
                cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.firstInstallTime = cursor.getLong(
                cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.lastUpdateTime = cursor.getLong(
                cursor.getColumnIndex(StringDecryptor.decrypt("")));
        appInfoBean.setPackageInfo(packageInfo);

        for (int i = 0; i < 10; i++) {
        }

        return appInfoBean;
    }

    /**
     * 不需要从磁盘读取图标
     */
    public static AppInfo3 loadAppInfoByPackage(Context context, String packageName) {
        if (context == null) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        String sourceDir = null;
        if (packageManager != null && !TextUtils.isEmpty(packageName)) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                sourceDir = applicationInfo.sourceDir;
            } catch (PackageManager.NameNotFoundException e) {
                sourceDir = null;
            }
        }
        AppInfo3 appInfo3 = loadAppInfo(packageManager, sourceDir);

        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appInfo3;
    }

    public static AppInfoBean toAppInfoBean(PackageManager manager, PackageInfo packageInfo) {
        if (manager == null || packageInfo == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }
        AppInfoBean appInfoBean = new AppInfoBean();
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null) {
            CharSequence charSequence = manager.getApplicationLabel(applicationInfo).toString();
            String appName = charSequence != null ? charSequence.toString() : null;
            appInfoBean.setAppName(appName);
            //是否是系统应用
            appInfoBean.setSystemApp((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (applicationInfo.flags
                    & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }
        appInfoBean.setPackageInfo(packageInfo);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appInfoBean;
    }
}
