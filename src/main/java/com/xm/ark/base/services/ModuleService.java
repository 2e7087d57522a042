package com.xm.ark.base.services;

import com.alibaba.android.arouter.launcher.ARouter;

/** Looks up the SDK's module services (ARouter providers) by their interface. */
public final class ModuleService {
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
