package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Holds the Application for code that has no context at hand. */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static Application application;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void attach(Application app) {
        application = app;
    }

    /** The main process: the utility library gets the Application too. */
    public void initialize(Application app) {
        attach(app);
        Utils.init(app);
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
