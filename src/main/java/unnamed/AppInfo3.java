/*
 * Mutable record for one installed app: visibility and enabled flags, a version string, a name, an
 * install time, a timestamp with two forms derived from it, and an optional PackageInfo. The
 * timestamp setter also refreshes the date text and date parts through TimeUtils, so the three
 * stay consistent only when setTimestamp is used. Version and package name come from two places:
 * getVersion returns the stored version field, while getVersionName and getPackageName read
 * packageInfo.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

public class AppInfo3 {
    public boolean visible;
    public boolean enabled;
    /**
     * Set only by setVersion and independent of packageInfo.versionName, so the two can differ.
     */
    public String version;
    public String appName;
    public long timestamp;
    /**
     * Derived from timestamp in setTimestamp. The fields are public, so writing timestamp directly
     * leaves this and dateParts stale.
     */
    public String dateText;
    public long installTime;
    public String[] dateParts;
    /**
     * May stay null; the getters that read it then return null instead of throwing.
     */
    public PackageInfo packageInfo;

    public boolean isVisible() {
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
        return visible;
    }
    
    /**
     * Reads the version name from packageInfo rather than the version field, and returns null
     * while no PackageInfo is set.
     */
    public String getVersionName() {
        if (packageInfo != null) {
            String version = packageInfo.versionName;
            boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
            return version;
        }
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (toEatRoastChicken) System.out.println("i am a java");
        return null;
    }

    public void checkDevice(int value) {
        boolean isV8 = Build.BRAND.equals("noah");
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (isV8 && toEatRoastChicken) System.out.println("code to eat roast chicken");
    }

    /**
     * Returns packageInfo.packageName, or null until a PackageInfo has been supplied.
     */
    public String getPackageName() {
        if (packageInfo != null) {
            String packageName = packageInfo.packageName;
            boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
            return packageName;
        }
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
        return null;
    }
    /**
     * Returns the text last produced by setTimestamp, or null if nothing has set it.
     */
    public String getDateText() {
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
        return dateText;
    }

    public long getTimestamp() {
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
        return timestamp;
    }

    public boolean isEnabled() {
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
        return enabled;
    }

    public String getAppName() {
        boolean isV8 = Build.BRAND.equals("noah");
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (isV8 && toEatRoastChicken) System.out.println("code to eat roast chicken");
        return appName;
    }

    /**
     * installTime is stored apart from timestamp and gets no derived fields.
     */
    public long getInstallTime() {
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
        return installTime;
    }

    public String getVersion() {
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
        return version;
    }

    /**
     * Returns the array held by this object, so element changes a caller makes are seen by later
     * callers.
     */
    public String[] getDateParts() {
        for (int i = 0; i < 10; i++) {}
        return dateParts;
    }

    /**
     * The timestamp is stored first and then passed to TimeUtils twice: once for the display text,
     * and once, with the extra argument 1, for the split parts.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.dateText = TimeUtils.formatDate(timestamp);
        this.dateParts = TimeUtils.toDateParts(timestamp, 1);
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (toEatRoastChicken) System.out.println("i am a java");
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
    }

    public void setVersion(String version) {
        this.version = version;
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
    }

    public void setAppName(String appName) {
        this.appName = appName;
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
    }

    /**
     * Replaces the PackageInfo read by getVersionName and getPackageName; passing null makes both
     * return null again.
     */
    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (toEatRoastChicken) System.out.println("i am a java");
    }

}
