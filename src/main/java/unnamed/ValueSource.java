package unnamed;

import androidx.annotation.RestrictTo;

public class ValueSource<T> {

  public T startValue;
  public T endValue;

  // Only the start and end values are stored; frame and progress arguments are ignored.
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ValueSource<T> setValues(float startFrame, float endFrame, T startValue, T endValue,
      float startFrameProgress, float endFrameProgress, float progress) {
    this.startValue = startValue;
    this.endValue = endValue;

    return this;
  }
}
