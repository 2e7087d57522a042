/*
 * Supplies a fixed CameraX configuration through CameraXConfig.Provider, passing the stored config
 * to CameraX.oo000000 on every request and then returning that same config.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.config = cameraXConfig;
    }

    @Override // androidx.camera.core.CameraXConfig.Provider
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig cameraXConfig = this.config;
        // This runs on every getCameraXConfig call, not once at construction.
        CameraX.oo000000(cameraXConfig);
        return cameraXConfig;
    }
}
