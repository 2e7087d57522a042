/*
 * Reports whether one fixed system package is installed with a version code of at least 1. When
 * that probe says no, it hands the question to an optional fallback checker. The probe itself
 * lives in packageProbe, which receives the context as its first argument.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class HeyTapOpenIdChecker implements AvailabilityCheckable {
    /**
     * May be null; it is consulted only when the probe answers false.
     */
    public final AvailabilityCheckable fallback;

    public HeyTapOpenIdChecker(final AvailabilityCheckable fallback) {
        this.fallback = fallback;
    }

    @Override
    public boolean isAvailable(final Context context) {
        if (context == null) {
            return false;
        }
        final Boolean result = packageProbe.get(context);
        // Example: if the probe gives false and a fallback exists, the fallback's answer is
        // returned. If the probe gives true, the result is true and the fallback is never asked.
        return ((fallback != null) && !result)
                ? fallback.isAvailable(context)
                : result;
    }


    public LazyValue<Boolean> packageProbe = new LazyValue<Boolean>() {

        @Override
        public Boolean create(final Object... args) {
            Boolean returnValue = false;

            try {
                // args[0] must be a Context; isAvailable passes the one it received.
                final PackageManager pm = ((Context) args[0]).getPackageManager();
                final PackageInfo pi = pm.getPackageInfo("com.heytap.openid", 0);

                if (pi == null) {
                    return false;
                } else {
                    // From API 28 (P) onward the long version code is read, and before that the
                    // int versionCode. A value of 0 or below counts as unavailable.
                    returnValue = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? pi.getLongVersionCode() : pi.versionCode) >= 1;
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }

            return returnValue;
        }
    };
}
