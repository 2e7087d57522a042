/*
 * Static helpers for reading Android system properties, detecting the device ROM family,
 * formatting a timestamp as year and month, and concatenating two arrays. Property reads spawn a
 * getprop process, so ROM detection runs once and caches its result in a static field that later
 * calls compare against.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.Date;

/**
 * <ul>
 * <li>1.获取国内手机rom版本</li>
 * <li>2.时间转换</li>
 * <li>3.数组连接</li>
 * </ul>
 */
public class RomUtils2 {

    /**
     * Null until the first isRomNamed call, then fixed for the life of the process.
     */
    public static String cachedRomName;

    /**
     * 获取系统属性
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input;
        try {
            // Runs the getprop shell command; a failure to start it returns null instead of
            // throwing.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Only the first output line is returned; a missing property typically yields an empty
            // line, which callers test with TextUtils.isEmpty.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Logger2.logMessage("Unable to read prop " + propName + ex);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return line;
    }

    /**
     * 判断手机厂商rom
     */
    public static boolean isRomNamed(String name) {
        // Comparison uses equals on the cached uppercase name, so callers must pass the exact
        // uppercase form, such as "OPPO" rather than "oppo".
        if (cachedRomName != null) {
            return cachedRomName.equals(name);
        }

        String romName;
        // Properties are probed in a fixed order and the first non-empty one decides the name, so
        // a device reporting two of them is classified by the earlier check; the first call can
        // start up to five getprop processes.
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            cachedRomName = "MIUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
            cachedRomName = "EMUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
            cachedRomName = "OPPO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
            cachedRomName = "VIVO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
            cachedRomName = "SMARTISAN";
        } else {
            // Without any vendor property, the build display string is checked for a marker;
            // otherwise the uppercase manufacturer becomes the name, so unknown brands still
            // compare by manufacturer.
            if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
                cachedRomName = "FLYME";
            } else {
                cachedRomName = Build.MANUFACTURER.toUpperCase();
            }
        }
        romName = cachedRomName;
        return romName.equals(name);
    }

    /**
     * 时间转换
     *
     * @param timestamp 13位时间戳
     */
    public static String formatYearMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        // Uses the default time zone, and MONTH is zero-based, so an internal month index of 2
        // prints as 3.
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
    }

    public static <T> T[] concatArrays(T[] arr1, T... arr2) {

        // With one null side, a shallow clone of the other is returned; both null gives null. A
        // call with no varargs passes an empty arr2, not null.
        if (arr1 == null) {
            if (arr2 == null) {
                return null;
            }
            else {
                return arr2.clone();
            }

        }
        else if (arr2 == null) {
            return arr1.clone();
        }

        // The result takes arr1's runtime component type, so arr1 String[2] plus arr2 String[3]
        // produces a String[5].
        Class<?> arr1Class = arr1.getClass().getComponentType();
        int length = arr1.length + arr2.length;

        @SuppressWarnings("unchecked")
        T[] temp = (T[]) Array.newInstance(arr1Class, length);
        System.arraycopy(arr1, 0, temp, 0, arr1.length);
        try {
            System.arraycopy(arr2, 0, temp, arr1.length, arr2.length);
            return temp;
        }
        catch (ArrayStoreException ase) {

            // Hit when arr2's elements do not fit arr1's runtime type: with T inferred as Number,
            // an Integer[] arr1 and a Double[] arr2 give "Cannot store java.lang.Double in an
            // array of java.lang.Integer" as an IllegalArgumentException; any other store failure
            // is rethrown unchanged.
            Class<?> arr2Class = arr2.getClass().getComponentType();
            if (!arr1Class.isAssignableFrom(arr2Class)) {
                StringBuilder builder = StringBuilders.newBuilder("Cannot store ");
                builder.append(arr2Class.getName()).append(" in an array of ").append(arr1Class.getName());
                throw new IllegalArgumentException(builder.toString(), ase);
            }
            throw ase;
        }
    }
}
