package com.xm.ark.utils;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import unnamed.StringDecryptor;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {


    public static int statusBarHeight;

    public static void setTranslate(Activity activity) {
        if (null != activity) {
            Window window = activity.getWindow();
            if (null != window) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                } else if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }

    }

    public static void setTranslate(Activity activity, boolean paddingTop) {
        if (activity == null) {
            return;
        }
        if (!paddingTop) {
            setStatusBar(activity, true, Color.TRANSPARENT, 0x33000000);
        } else {
            setStatusBar(activity, false, Color.TRANSPARENT, Color.TRANSPARENT);
        }
    }

    public static void setStatusBar(@NonNull Activity activity, boolean lightStatusBar, int color, int compatColor) {
        Window window = activity.getWindow();
        int systemVersion = Build.VERSION.SDK_INT;
        if (systemVersion >= Build.VERSION_CODES.LOLLIPOP) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decorView = window.getDecorView();
            // 让内容延伸到状态栏下方
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            if (systemVersion >= 23) {
                window.setStatusBarColor(color);
                if (lightStatusBar) {
                    enableLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(compatColor);
            }
        } else if (systemVersion >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 借助 SystemBarTintManager 给状态栏着色
            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(compatColor);
            } catch (Exception e) {

            }
        }
    }

    public static void enableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int flag = decorView.getSystemUiVisibility();
            int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 1 << 13;
            flag |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flag);
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        if (resources == null) {
            return getDefaultStatusBarHeight();
        }

        if (statusBarHeight <= 0) {
            try {
                Class<?> clazz = Class.forName(StringDecryptor.decrypt(""));
                Object object = clazz.newInstance();
                String resId = clazz.getField(StringDecryptor.decrypt("")).get(object)
                        .toString();
                int height = Integer.parseInt(resId);
                statusBarHeight = resources.getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (statusBarHeight <= 0) {
            statusBarHeight = getStatusBarHeightByIdentifier(resources);
        }

        if (statusBarHeight <= 0) {
            statusBarHeight = getDefaultStatusBarHeight();
        }

        return statusBarHeight;
    }

    public static int getStatusBarHeightByIdentifier(Resources resources) {
        int resourceId = resources.getIdentifier(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
    }

    public static int getDefaultStatusBarHeight() {
        return PxUtils.dip2px( 36);
    }

    public static int getStatusBarHeightFit(Resources resources) {
        int statusHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = getStatusBarHeight(resources);
        }
        return statusHeight;
    }

    public static void translateDialog(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setFadeStatusBarHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }
        }

    }
}
