/*
 * Adapts a MaterialBean to the entrance-material interface by forwarding each getter to the
 * wrapped bean unchanged. Nothing is transformed, so every result reflects the bean's state at the
 * moment of the call.
 */
package unnamed;

import com.bx.xmsdk.bean.MaterialBean;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntranceMaterial;

public final class MaterialWrapper implements XiaomanEntranceMaterial {
    /**
     * Set once in the constructor and never null-checked, so a null bean makes every getter throw
     * NullPointerException.
     */
    public final MaterialBean material;

    public MaterialWrapper(MaterialBean material) {
        this.material = material;
    }

    @Override
    public String getButtonTitle() {
        return material.getButtonTitle();
    }

    @Override
    public String getClickUrl() {
        return material.getClickUrl();
    }

    @Override
    public String getMaterialId() {
        return material.getMaterialId();
    }

    @Override
    public String getMaterialPath() {
        return material.getMaterialPath();
    }

    @Override
    public String getPlaceId() {
        return material.getPlaceId();
    }

    @Override
    public String getPlaceMaterialId() {
        return material.getPlaceMaterialId();
    }

    @Override
    public String getShowUrl() {
        return material.getShowUrl();
    }

    @Override
    public String getSubTitle() {
        return material.getSubTitle();
    }

    @Override
    public String getTitle() {
        return material.getTitle();
    }
}
