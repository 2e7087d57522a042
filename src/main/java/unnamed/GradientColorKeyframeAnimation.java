/*
 * Animates a gradient between keyframes by interpolating into one reused GradientColor, sized from
 * the first keyframe's start value. Each frame therefore returns the same mutated object rather
 * than a new one.
 */
package unnamed;

import java.util.List;

public class GradientColorKeyframeAnimation extends BaseKeyframeAnimation<GradientColor> {

    public final GradientColor oooOO0o;

    public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);

        int size = 0;
        // An empty keyframe list makes get(0) throw; a null start value leaves the size at 0.
        GradientColor startColor = keyframes.get(0).startValue;
        if (startColor != null) {
            size = startColor.getSize();
        }
        oooOO0o = new GradientColor(new float[size], new int[size]);
    }

    @Override
    public GradientColor oooOO0o(Keyframe<GradientColor> keyframe, float progress) {
        oooOO0o.lerp(keyframe.startValue, keyframe.endValue, progress);
        return oooOO0o;
    }
}
