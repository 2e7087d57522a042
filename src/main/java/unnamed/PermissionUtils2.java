package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionUtils2 {
    /**
     * 判断通知栏权限是否开启
     *
     * @return true 表示开启
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        } else if (Build.VERSION.SDK_INT < 24) {//4.4到7.0之间
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            int checkOp;
            Class appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName, int.class, int.class, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opPostNotificationField);
                checkOp = (Integer) checkOpNoThrowMethod.
                        invoke(mAppOps, ((Integer) opPostNotificationValue.get(Integer.class)).intValue(), uid, pkg);
            } catch (Exception e) {
                e.printStackTrace();
                for (int i = 0; i < 10; i++) {
                }
                return false;
            }
            boolean result = checkOp == AppOpsManager.MODE_ALLOWED;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        } else {//7.0之后
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return areNotificationsEnabled;
        }

    }

    public static final String checkOpMethodName = StringDecryptor.decrypt("");
    public static final String opPostNotificationField = StringDecryptor.decrypt("");

    /**
     * 开启通知栏权限
     */
    public static void openNotificationSettings(Context context) {
        //跳转系统通知设置页面
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (isModelMatch()) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(""), context.getPackageName(), null));

        } else if (Build.VERSION.SDK_INT >= 26) {
            //8.0及以后版本使用这两个extra.  >=API 26
            intent.setAction(StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(""), context.getApplicationInfo().uid);

        } else if (Build.VERSION.SDK_INT > 21) {
            //使用这两个extra.  <= API 25, >=API 22
            intent.setAction(StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(""), context.getApplicationInfo().uid);

        } else {// <= API 21
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(""), context.getPackageName(), null));

        }
        context.startActivity(intent);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static boolean isModelMatch() {
        // 特定机型处理
        boolean z = StringDecryptor.decrypt("").equals(Build.MODEL);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return z;
    }
}
