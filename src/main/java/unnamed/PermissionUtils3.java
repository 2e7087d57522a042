/*
 * Answers whether runtime permissions are held, each one checked through
 * ContextCompat.checkSelfPermission, and turns a permission array into a list. hasPermissions
 * needs every permission granted, and the Activity overloads only pass through to the Context
 * versions. findActivity walks a context's wrapper chain to reach the FragmentActivity behind it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission checks used by {@link PermissionBuilder2}.
 */
public final class PermissionUtils3 {

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        // A null or empty list gives false, not the true that an "all granted" check over nothing
        // would give.
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        // Stops at the first permission not granted; e.g. CAMERA granted then STORAGE denied
        // returns false after two checks.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPermissions(Activity activity, List<String> permissions) {
        return hasPermissions(activity, permissions);
    }

    public static boolean checkPermission(Activity activity, String permission) {
        return isPermissionGranted(activity, permission);
    }

    public static List<String> asList(String[] permissions) {
        // Copies into an ArrayList so the result can grow or shrink, which the fixed-size
        // Arrays.asList view does not allow.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** The FragmentActivity a context stands for, unwrapping ContextWrappers; null if none. */
    public static FragmentActivity findActivity(Context context) {
        // Each pass replaces the context with its base context; once the base is no longer a
        // ContextWrapper the loop ends with null, if no FragmentActivity was met.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
