package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return computeValue(keyframe, keyframeProgress);
    }

    public float computeValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Float value = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getStartProgress(), getEndProgress());
            if (value != null) {
                return  value;
            }
        }

        return KeyPathUtils.lerp(keyframe.getStartFloat(), keyframe.getEndFloat(), keyframeProgress);
    }

    public float getCurrentValue() {
        return computeValue(getCurrentKeyframe(), getCurrentProgress());
    }

}
