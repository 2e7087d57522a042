/*
 * Animates an integer between a keyframe's start and end values, letting an optional value
 * callback replace the linearly interpolated result.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public Integer getValueAt(Keyframe<Integer> keyframe, float f) {
        return interpolateValue(keyframe, f);
    }

    /**
     * Throws if either end value is null; the callback receives frames, values, f and both
     * progress figures, and a null result falls back to lerp.
     */
    public int interpolateValue(Keyframe<Integer> keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer num = (Integer) valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, f, getLinearCurrentKeyframeProgress(), getOverallProgress());
            if (num != null) {
                return num.intValue();
            }
        }
        return KeyPathUtils.lerp(keyframe.getStartInt(), keyframe.getEndInt(), f);
    }

    public int getCurrentIntValue() {
        // Passes the current keyframe, with its interpolated progress as f.
        return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
