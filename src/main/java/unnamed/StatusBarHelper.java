package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarHelper {

    public static Method darkModeMethod;
    public static Field windowFlagsField;
    public static int lightStatusBarFlag;

    static {
        try {
            Activity.class.getMethod(StringDecryptor.decrypt(""), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            darkModeMethod = Activity.class.getMethod(StringDecryptor.decrypt(""), Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            windowFlagsField = WindowManager.LayoutParams.class.getField(StringDecryptor.decrypt(""));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            Field fieldSystemUiLightStatusBar = View.class.getField(StringDecryptor.decrypt(""));
            lightStatusBarFlag = fieldSystemUiLightStatusBar.getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarDark(Window window, boolean flag) {
        if (Build.VERSION.SDK_INT < 23) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (applyFlagByName(params, StringDecryptor.decrypt(""), flag)) {
                window.setAttributes(params);
            }
        } else {

            final View decor = window.getDecorView();
            if (decor != null) {
                setSystemUiLightFlag(decor, flag);
                setWindowFlagField(window, 0);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    public static void setWindowFlagField(Window window, int flag) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (windowFlagsField != null) {
            try {
                int oldFlag = windowFlagsField.getInt(layoutParams);
                if (oldFlag != flag) {
                    windowFlagsField.set(layoutParams, flag);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setDarkModeInternal(Activity activity, boolean darkModeEnable, boolean alternative) {

        if (darkModeMethod != null) {
            try {
                darkModeMethod.invoke(activity, darkModeEnable);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (alternative) {
            setStatusBarDark(activity.getWindow(), darkModeEnable);
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void setSystemUiLightFlag(View decor, boolean enable) {
        int visibility = decor.getSystemUiVisibility();
        int flags = visibility;
        if (enable) {
            flags |= lightStatusBarFlag;
        } else {
            flags &= ~lightStatusBarFlag;
        }
        if (flags != visibility) {
            decor.setSystemUiVisibility(flags);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Sets or clears the bits of the field named {@code flagName} in another int field
     * of the given params via reflection. Returns true if the field was changed.
     */
    public static boolean applyFlagByName(WindowManager.LayoutParams windowParams, String flagName, boolean flag) {
        try {
            Field superField = windowParams.getClass().getDeclaredField(flagName);
            superField.setAccessible(true);
            int targetFlag = superField.getInt(windowParams);
            Field field = windowParams.getClass().getDeclaredField(StringDecryptor.decrypt(""));
            field.setAccessible(true);
            int sysFlag = field.getInt(windowParams);
            final int newFlag = flag ? sysFlag | targetFlag : sysFlag & ~targetFlag;
            if (sysFlag != newFlag) {
                field.setInt(windowParams, newFlag);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {

        }
        return false;
    }


    public static void setDarkMode(Activity activity, boolean darkModeEnable) {
        setDarkModeInternal(activity, darkModeEnable, true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
