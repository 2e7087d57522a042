package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import java.text.DecimalFormat;

public class SystemUtils {

    /**
     * 获取ActivityManage
     *
     * @return ActivityManage
     */
    public static ActivityManager getActivityManager() {
        return (ActivityManager) AppEnvironment.getInstance().getContext()
                .getSystemService(StringDecryptor.decrypt(""));
    }

    /**
     * 程序是否安装
     *
     * @return true 已安装    false 未安装
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = AppEnvironment.getInstance().getApplication().getPackageManager()
                    .getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param fileS 总文件大小
     * @param nedSI 选择数字格式
     * @return String 总文件大小
     */
    public static String formatFileSize(long fileS, boolean nedSI) {
        DecimalFormat df;
        if (nedSI) {
            df = new DecimalFormat(StringDecryptor.decrypt(""));
        } else {
            df = new DecimalFormat(StringDecryptor.decrypt(""));
        }
        if (fileS <= 0) {
            return StringDecryptor.decrypt("");
        } else if (fileS < 1024) {
            return df.format(fileS) + StringDecryptor.decrypt("");
        } else if (fileS < 1024000) {
            return df.format((float) fileS / 1024) + StringDecryptor.decrypt("");
        }
        else if (fileS < 1048576000) {
            return df.format((float) (fileS >> 10) / 1024) + StringDecryptor.decrypt("");
        } else {
            df = new DecimalFormat(StringDecryptor.decrypt(""));
            return df.format((float) (fileS >> 20) / 1024) + StringDecryptor.decrypt("");
        }
    }

    /**
     * 判断外存状态
     *
     * @return 外存状态是否符合
     */
    public static boolean checkExternalStorageState() {
        try {
            return Environment.getExternalStorageState().equals(StringDecryptor.decrypt(""));
        } catch (Exception e) {
            return false;
        }
    }
}
