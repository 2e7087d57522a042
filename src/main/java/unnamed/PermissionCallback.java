package unnamed;

import java.util.List;

/**
 * Result of a permission request made through {@link PermissionBuilder2}.
 */
public interface PermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       whether one of them was denied for good (the system asks no more)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
