/*
 * Adapts a CameraX instance to the androidx Function interface. apply passes the instance and the
 * Void input to CameraX.oO0OOooo, then returns that same instance.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraInitFunction implements Function<Void, CameraX> {
    public final CameraX cameraX;

    public CameraInitFunction(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public final CameraX apply(Void v) {
        CameraX.oO0OOooo(cameraX, (Void) v);
        return cameraX;
    }
}
