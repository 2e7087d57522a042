package unnamed;

import java.util.List;

public class ScaleKeyframeAnimation extends BaseShapeKeyframeAnimation<FloatSize, FloatSize> {

    public ScaleKeyframeAnimation(List<Keyframe<FloatSize>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimatableValue<FloatSize, FloatSize> createAnimation() {
        return new SizeAnimation(keyframes);
    }
}
