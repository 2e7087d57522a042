package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class FloatKeyframeSet extends KeyframeSet {
    public float firstValue;
    public float lastValue;
    public float deltaValue;
    public boolean firstTime = true;

    public FloatKeyframeSet(Keyframe2.FloatKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float fraction) {
        return this.interpolate(fraction);
    }

    @Override
    public FloatKeyframeSet clone() {
        ArrayList<Keyframe2> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe2.FloatKeyframe[] newKeyframes = new Keyframe2.FloatKeyframe[numKeyframes];

        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (Keyframe2.FloatKeyframe) keyframes.get(i).clone();
        }

        return new FloatKeyframeSet(newKeyframes);
    }

    public float interpolate(float fraction) {
        if (this.keyframeCount == 2) {
            if (this.firstTime) {
                this.firstTime = false;
                this.firstValue = ((Keyframe2.FloatKeyframe) this.keyframes.get(0)).getValue();
                this.lastValue = ((Keyframe2.FloatKeyframe) this.keyframes.get(1)).getValue();
                this.deltaValue = this.lastValue - this.firstValue;
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }

            Converter converter = this.converter;
            if (converter == null) {
                return this.firstValue + fraction * this.deltaValue;
            } else {
                return ((Number) converter.evaluate(fraction, this.firstValue, this.lastValue)).floatValue();
            }
        } else if (fraction <= 0.0F) {
            Keyframe2.FloatKeyframe prevKeyframe = (Keyframe2.FloatKeyframe) this.keyframes.get(0);
            Keyframe2.FloatKeyframe nextKeyframe = (Keyframe2.FloatKeyframe) this.keyframes.get(1);
            float prevValue = prevKeyframe.getValue();
            float nextValue = nextKeyframe.getValue();
            float prevFraction = prevKeyframe.getTime();
            float nextFraction = nextKeyframe.getTime();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }

            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            Converter converter = this.converter;
            return converter == null ? prevValue + intervalFraction * (nextValue - prevValue) : ((Number) converter.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
        } else if (fraction >= 1.0F) {
            Keyframe2.FloatKeyframe prevKeyframe = (Keyframe2.FloatKeyframe) this.keyframes.get(this.keyframeCount - 2);
            Keyframe2.FloatKeyframe nextKeyframe = (Keyframe2.FloatKeyframe) this.keyframes.get(this.keyframeCount - 1);
            float prevValue = prevKeyframe.getValue();
            float nextValue = nextKeyframe.getValue();
            float prevFraction = prevKeyframe.getTime();
            float nextFraction = nextKeyframe.getTime();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }

            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            Converter converter = this.converter;
            return converter == null ? prevValue + intervalFraction * (nextValue - prevValue) : ((Number) converter.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
        } else {
            Keyframe2.FloatKeyframe prevKeyframe = (Keyframe2.FloatKeyframe) this.keyframes.get(0);

            for (int i = 1; i < this.keyframeCount; ++i) {
                Keyframe2.FloatKeyframe nextKeyframe = (Keyframe2.FloatKeyframe) this.keyframes.get(i);
                if (fraction < nextKeyframe.getTime()) {
                    Interpolator interpolator = nextKeyframe.getInterpolator();
                    if (interpolator != null) {
                        fraction = interpolator.getInterpolation(fraction);
                    }

                    float intervalFraction = (fraction - prevKeyframe.getTime()) / (nextKeyframe.getTime() - prevKeyframe.getTime());
                    float prevValue = prevKeyframe.getValue();
                    float nextValue = nextKeyframe.getValue();
                    Converter converter = this.converter;
                    return converter == null ? prevValue + intervalFraction * (nextValue - prevValue) : ((Number) converter.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
                }

                prevKeyframe = nextKeyframe;
            }

            return ((Number) this.keyframes.get(this.keyframeCount - 1).getValueObject()).floatValue();
        }
    }

    @Override
    public KeyframeSet copy() {
        return this.clone();
    }
}
