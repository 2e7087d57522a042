package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback<T> {
  public final ValueSource<T> frameInfo = new ValueSource<>();
  @Nullable public T value = null;

  public ValueCallback() {
  }

  public ValueCallback(@Nullable T value) {
    this.value = value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseAnimation<?, ?> animation) {
  }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final @Nullable T computeValue(float startFrame, float endFrame, T startValue, T endValue,
                                          float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        frameInfo.setValues(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
        return getValue(frameInfo);
    }

  /**
   * Override this to return the value given by your callback. frameInfo holds the
   * interpolation data of the current frame. By default the stored value is returned.
   */
  @Nullable
  public T getValue(ValueSource<T> frameInfo) {
    return value;
  }
}
