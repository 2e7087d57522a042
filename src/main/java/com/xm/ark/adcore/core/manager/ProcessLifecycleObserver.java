/*
 * Counts started activities across the application and tells registered callbacks when that count
 * leaves zero (true) or returns to zero (false). getInstance lazily builds the single instance and
 * registers it for activity lifecycle callbacks. From then on the framework calls
 * onActivityStarted and onActivityStopped, which move the shared counter and fan out through
 * notifyListeners. Listeners live in a copy-on-write list, so adding or removing one during a
 * notification leaves the loop under way unchanged.
 */
package com.xm.ark.adcore.core.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdConfigManager;
import unnamed.BooleanCallback2;

/**
 * 应用前后台的变化：有界面在前台时为 true，全部退到后台时为 false
 */
public final class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance from any
     * thread.
     */
    private static volatile ProcessLifecycleObserver instance;

    private final List<BooleanCallback2> listeners = new CopyOnWriteArrayList<>();

    /**
     * Started-but-not-stopped activities; only the two lifecycle callbacks below change it.
     */
    private int started;

    public static ProcessLifecycleObserver getInstance() {
        if (instance == null) {
            synchronized (ProcessLifecycleObserver.class) {
                if (instance == null) {
                    instance = new ProcessLifecycleObserver();
                    // When no application is available, the instance is kept unregistered and
                    // later calls return it as is, so its listeners get no toggles.
                    Application application = AdConfigManager.getApplication();
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(instance);
                    }
                }
            }
        }
        return instance;
    }

    public void addListener(BooleanCallback2 listener) {
        listeners.add(listener);
    }

    public void removeListener(BooleanCallback2 listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(boolean foreground) {
        for (BooleanCallback2 listener : listeners) {
            listener.onToggled(foreground);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value: going from 0 to 1 reports foreground once, while
        // a second activity starting moves 1 to 2 silently.
        if (started++ == 0) {
            notifyListeners(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps a stop without a matching start from driving the count
        // negative; only the step from 1 to 0 reports background.
        if (started > 0 && --started == 0) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
