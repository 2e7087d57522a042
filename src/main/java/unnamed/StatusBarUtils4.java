package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils4 {

    public static void setStatusBarPadding(Activity activity, int statusBarHeight) {
        ViewGroup contentParent = activity.getWindow().findViewById(android.R.id.content);
        contentParent.setPadding(0, statusBarHeight, 0, 0);
    }

    public static void setStatusBarColor3(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 先尝试 MIUI 的深色状态栏，失败后再尝试其它 ROM 的实现
            boolean success = setMiuiDarkMode(activity, true) || StatusBarCompat.setDarkStatusBar(activity, true);

            if (success) {
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(color);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    setStatusBarColorLegacy(activity, color);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View decorView = activity.getWindow().getDecorView();
                    int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(flags);
                    activity.getWindow().setStatusBarColor(color);
                    ViewGroup contentParent = activity.getWindow().findViewById(android.R.id.content);
                    View contentView = contentParent.getChildAt(0);
                    if (contentView != null) {
                        contentView.setFitsSystemWindows(true);
                        ViewCompat.requestApplyInsets(contentView);
                    }
                }
            }
        }

    }

    public static boolean setMiuiDarkMode(Activity activity, boolean darkmode) {
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = activity.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(8192);
            Class<? extends Window> clazz = activity.getWindow().getClass();
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);

            if (darkmode) {
                // 开启 MIUI 状态栏深色文字
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                // 清除深色文字标志
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }

        return true;
    }

    public static void setStatusBarColorLegacy(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils3.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.applyTranslucentStatusBar(activity, color);
        }
    }

}
