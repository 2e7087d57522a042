package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarUtils2 {

    /**
     * 设置沉浸式状态栏及状态栏颜色
     *
     * @param activity
     * @param isNested 为 true 时在 API 23 及以上使用深色状态栏字体
     */
    public static void setTranslucentStatusBar(@NonNull Activity activity,
                                               boolean isNested, int colorId, int fallbackColorId) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(colorId);

                if (isNested) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(fallbackColorId);
            }
        } else {
            // 设置状态栏透明，沉浸式状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                try {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    //是否显示tint背景
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setTintColor(fallbackColorId);
                } catch (Exception e) {
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 将状态栏设置为浅色模式（深色字体）
     */
    public static void setLightStatusBar(Activity activity) { //sdk23开始支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = activity.getWindow().getDecorView();
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
        }
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    public static void setStatusBarColor2(Activity activity, int color_res) {//设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(color_res);
            } else {
                try {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    //是否显示tint背景
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color_res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
