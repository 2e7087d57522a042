package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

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

    /** The icon of an installed package, or of the APK file at the given path. */
    public static Drawable getAppIcon(Context context, String packageOrApkPath) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(packageOrApkPath);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo archive = pm.getPackageArchiveInfo(packageOrApkPath, 0);
            if (archive == null || archive.applicationInfo == null) {
                return pm.getDefaultActivityIcon();
            }
            ApplicationInfo info = archive.applicationInfo;
            info.sourceDir = packageOrApkPath;
            info.publicSourceDir = packageOrApkPath;
            return info.loadIcon(pm);
        }
    }
}
