/*
 * Animates a point between a keyframe's start and end values, with the x and y axes following
 * separate interpolated progress values and an optional value callback able to replace the result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class KeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    /**
     * Returned from interpolateValue and overwritten on each call, so a caller must copy it to
     * keep a value.
     */
    public final PointF tempPoint = new PointF();

    public KeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // Uses the same progress for both axes.
        return interpolateValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    @Override
    public PointF interpolateValue(
        Keyframe<PointF> keyframe,
        float x,
        float xInterpolator,
        float yInterpolator) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;

        // A non-null callback result wins over interpolation; a null result falls back to it.
        if (valueCallback != null) {
            PointF value = valueCallback.computeValue(keyframe.startFrame,
                    keyframe.endFrame, startPoint, endPoint, x, getLinearCurrentKeyframeProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        // Linear blend per axis: start (0, 10), end (100, 30), xInterpolator 0.5 and yInterpolator
        // 0.25 give (50, 15).
        tempPoint.set(
            startPoint.x + (xInterpolator * (endPoint.x - startPoint.x)),
            startPoint.y + (yInterpolator * (endPoint.y - startPoint.y)));
        return tempPoint;
    }
}
