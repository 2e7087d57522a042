package com.xm.ark.utils;

import android.content.res.Resources;

public class PxUtils {
    public static float density = 1.0f;
    static {
        Resources resources =  Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int dip2px(float dipValue){
        return (int) (dipValue * density + 0.5f);
    }

    public static int px2dip(float pxValue){
        return (int) (pxValue / density + 0.5f);
    }
}
