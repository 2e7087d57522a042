package unnamed;

import java.util.List;

public class AnimatablePointValue extends BaseKeyframes<GradientColor, GradientColor> {

    public AnimatablePointValue(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<GradientColor, GradientColor> createAnimation() {
        return new GradientColorKeyframeAnimation(keyframes);
    }
}
