package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/** Holds the application and its context for code that has neither at hand. */
public class CommonApp {
    public static final CommonApp instance = new CommonApp();

    private Application application;
    private Context context;

    public static CommonApp getInstance() {
        return instance;
    }

    public static CommonApp get() {
        return instance;
    }

    public static CommonApp getApp() {
        return instance;
    }

    /** The spelling Kotlin callers use. */
    public static final class Companion {
        private Companion() {
        }

        public static CommonApp getInstance() {
            return instance;
        }

        public static CommonApp getApp() {
            return instance;
        }
    }

    public void attachContext(Context base) {
        if (base != null && context == null) {
            context = base;
        }
    }

    public void init(Application app) {
        application = app;
        context = app;
    }

    public Context getContext() {
        return context;
    }

    public Context getAppContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }
}
