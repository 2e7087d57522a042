/*
 * Reads the app's version name from the package manager, logging the message and returning an
 * empty string if the lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm =
                    context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            // PackageInfo.versionName can itself be null, and then null is returned instead of the
            // empty default.
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            DebugLogger.logError("", e.getMessage());
        }
        return versionName;
    }
}
