package com.xm.ark.base.services;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/** Looks up the SDK's module services (ARouter providers) by their interface. */
public final class ModuleService {

    static {
        // The route tables arouter-compiler made for this build's one module ("app"), registered as
        // ARouter's Gradle register plugin would: without the plugin ARouter looks for them in dex files.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$app");
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private ModuleService() {
    }

    public static <T> T getService(Class<? extends T> service) {
        try {
            return ARouter.getInstance().navigation(service);
        } catch (RuntimeException e) {
            // ARouter not started yet, or no provider for the interface
            return null;
        }
    }
}
