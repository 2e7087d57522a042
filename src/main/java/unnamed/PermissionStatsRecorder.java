package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The storage permission's state for the SDK's statistics: 1 granted, 2 not granted. It is read again each time
 * the app comes to the front, since the user may have changed it in the system settings meanwhile.
 */
public final class PermissionStatsRecorder {
    private static final PermissionStatsRecorder INSTANCE = new PermissionStatsRecorder();

    volatile int storageResult;

    public static PermissionStatsRecorder getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        Application application = AdConfigManager.getApplication();
        if (application != null) {
            storageResult = ContextCompat.checkSelfPermission(application,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? 1 : 2;
        }
    }
}
