package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The checks {@link PermissionBuilder2} runs before a request. The debug-only checks throw, so a
 * wrong request is found while developing.
 */
public final class PermissionHelper {

    /** The request needs a live FragmentActivity to host it. */
    public static boolean checkActivity(FragmentActivity activity, boolean debug) {
        if (activity == null) {
            if (debug) {
                throw new IllegalArgumentException("The context is not an Activity");
            }
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (debug) {
                throw new IllegalStateException("The Activity is finishing or destroyed");
            }
            return false;
        }
        return true;
    }

    /** There must be something to request. */
    public static boolean checkPermissionList(List<String> permissions, boolean debug) {
        if (permissions == null || permissions.isEmpty()) {
            if (debug) {
                throw new IllegalArgumentException("No permission was added to the request");
            }
            return false;
        }
        return true;
    }

    /**
     * Storage permissions on Android 10 and later need legacy storage, unless the app says it
     * works with scoped storage.
     */
    public static void checkRationaleConfig(Context context, List<String> permissions, boolean scopedStorage) {
        if (scopedStorage || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
            return;
        }
        if ((permissions.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                || permissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                && !context.getApplicationInfo().hasRequestedLegacyExternalStorage()) {
            throw new IllegalStateException("Storage permissions need android:requestLegacyExternalStorage=\"true\"");
        }
    }

    public static void validatePermissions(List<String> permissions) {
        for (String permission : permissions) {
            if (permission == null || permission.trim().isEmpty()) {
                throw new IllegalArgumentException("A permission name is empty");
            }
        }
    }

    /** Each permission must be declared in the manifest, or the system never grants it. */
    public static void checkDeclaredPermissions(Context context, List<String> permissions) {
        List<String> declared;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            declared = info.requestedPermissions == null ? java.util.Collections.emptyList()
                    : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                throw new IllegalStateException("Permission not declared in the manifest: " + permission);
            }
        }
    }

    /** Drops repeated permissions, keeping the order. */
    public static void adjustPermissions(List<String> permissions) {
        LinkedHashSet<String> unique = new LinkedHashSet<>(permissions);
        if (unique.size() != permissions.size()) {
            permissions.clear();
            permissions.addAll(unique);
        }
    }

    /** Runtime permissions are asked for only when the app targets Android 6 or later. */
    public static void checkAdjustedPermissions(Context context, List<String> permissions) {
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            throw new IllegalStateException("targetSdkVersion must be 23 or more to request " + permissions);
        }
    }
}
