package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimator {
    public final List<Mask> masks;

    public final List<AnimatableValue<ShapeData, Path>> maskPaths;
    public final List<AnimatableValue<Integer, Integer>> opacities;

    public MaskAnimator(List<Mask> masks) {
        this.masks = masks;
        maskPaths = new ArrayList<>(masks.size());
        opacities = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).getMaskPath().createAnimation());
            opacities.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<AnimatableValue<ShapeData, Path>> getMaskPaths() {
        return maskPaths;
    }

    public List<AnimatableValue<Integer, Integer>> getOpacities() {
        return opacities;
    }
}
