package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.weixin.CleanDetailActivity;
import com.xm.ark.support.functions.FunctionEntrance;

import java.util.List;

/**
 * @desc : app内部路由
 */
public class AppNavigator {

    public static boolean isLaunched;
    public static final String EXTRA_KEY = StringDecryptor.decrypt("");

    /**
     * 隐私协议
     */
    public static void launchPrivacyPolicy(Context context) {
        FunctionEntrance.launchPolicyPage(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 用户协议
     */
    public static void launchUserAgreement(Context context) {
        FunctionEntrance.launchAgreementPage(context);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static boolean launchAppManager(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AppManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean success = startActivitySafely(context, intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return success;
    }

    /**
     * 打开清理重复图片界面
     */
    public static void launchDuplicatePhoto(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DuplicatePhotoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 启动清理
     */
    public static boolean launchJunkCleanWithTag(Context context, String tag) {
        Intent intent = new Intent();
        intent.setClass(context, NewJunkCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY, tag);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        boolean isSuccess = startActivitySafely(context, intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isSuccess;
    }

    public static boolean launchJunkCleanWithExtra(Context context, String extra) {
        Intent intent = new Intent();
        intent.setClass(context, NewJunkCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY, extra);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        boolean isSuccess = startActivitySafely(context, intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isSuccess;
    }

    public static boolean launchCpuCoolerSafe(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NewCpuCoolerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean success = startActivitySafely(context, intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return success;
    }

    public static void launchCpuCooler(Context context) {
        Intent intent = new Intent(context, NewCpuCoolerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void launchCleanDetail(Context context, int index) {
        Intent intent = new Intent(context, CleanDetailActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), index);
        startActivitySafely(context, intent);
        for (int difference = 0; difference < 10; difference++) {
        }
    }

    public static void openUrl(Context context, String url) {
        if (context != null && url != null) {
            Uri uri = Uri.parse(StringDecryptor.decrypt("") + url);
            Intent intent = new Intent(StringDecryptor.decrypt(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    /**
     * 打开浏览器
     */
    public static boolean openBrowser(Context context, String url) {
        boolean isOpenSuccess = false;
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Intent intent = new Intent(StringDecryptor.decrypt(""), uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> resolveActivities = packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveActivities.size() == 0) {
                    Toast.makeText(context,
                            context.getString(R.string.feedback_no_brower_app_tips), Toast.LENGTH_SHORT)
                            .show();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return false;
                }
                try {
                    isOpenSuccess = startActivitySafely(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return isOpenSuccess;
    }

    public static void idle(Context context) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void navigateByRoute(String path, String title, boolean hideTitle, boolean topWhite, boolean isUseLocalPath, boolean isMiak) {
        Postcard postcard = ARouter.getInstance().build(StringDecryptor.decrypt(""));
        postcard
                .withBoolean(StringDecryptor.decrypt(""), hideTitle)
                .withBoolean(StringDecryptor.decrypt(""), topWhite)
                .withBoolean(StringDecryptor.decrypt(""), isUseLocalPath)
                .withString(StringDecryptor.decrypt(""), path)
                .withString(StringDecryptor.decrypt(""), title)
                .withBoolean(StringDecryptor.decrypt(""), isMiak).navigation();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
