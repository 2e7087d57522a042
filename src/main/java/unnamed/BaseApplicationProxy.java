package unnamed;

import android.app.Application;

/** What one process of the app sets going once the Application is created. */
public abstract class BaseApplicationProxy {
    public final Application application;
    private volatile boolean proxyReady;

    public BaseApplicationProxy(Application application) {
        this.application = application;
    }

    public void onCreate() {
        onProcessCreate();
        proxyReady = true;
    }

    protected abstract void onProcessCreate();

    public boolean isProxyReady() {
        return proxyReady;
    }
}
