/*
 * Holds one CameraXConfig set at construction and, on each getCameraXConfig call, passes it to
 * CameraX.oooOO0o before returning that same reference.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXInitProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXInitProvider(CameraXConfig cameraXConfig) {
        this.config = cameraXConfig;
    }

    @Override // androidx.camera.core.CameraXConfig.Provider
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig cameraXConfig = this.config;
        // Runs on every request, so repeated calls repeat it.
        CameraX.oooOO0o(cameraXConfig);
        return cameraXConfig;
    }
}
