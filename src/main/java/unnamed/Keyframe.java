package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    @Nullable public final LottieComposition composition;
    public final float startFrame;
    @Nullable public final T startValue;
    @Nullable public T endValue;
    @Nullable public final Interpolator interpolator;
    @Nullable public final Interpolator xInterpolator;
    @Nullable public final Interpolator yInterpolator;

    // Used by PathKeyframe.
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    // Cached values; the sentinels mark them as not yet computed.
    public float startFloat = -3987645.8f;
    public float endFloat = -3987645.8f;
    public int startInt = 784923401;
    public int endInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    @Nullable public Float endFrame;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartFloat() {
        if (startFloat == -3987645.8f) {
            startFloat = (Float) startValue;
        }
        return startFloat;
    }

    public float getEndFloat() {
        if (endFloat == -3987645.8f) {
            endFloat = (Float) endValue;
        }
        return endFloat;
    }

    public int getStartInt() {
        if (startInt == 784923401) {
            startInt = (Integer) startValue;
        }
        return startInt;
    }

    public int getEndInt() {
        if (endInt == 784923401) {
            endInt = (Integer) endValue;
        }
        return endInt;
    }

    public boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Whether this keyframe contains the given progress.
     *
     * @param progress The proposed progress.
     * @return True if startProgress <= progress < endProgress. False otherwise.
     */
    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress =
                    (startFrame - composition.getStartFrame())
                            / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float endDuration = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + endDuration;
            }
        }
        return endProgress;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
