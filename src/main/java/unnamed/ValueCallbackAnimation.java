package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * @param <K> Keyframe type
 * @param <A> Value type
 */
public class ValueCallbackAnimation<K, A> extends Animation2<K, A> {
  public final A defaultValue;

  public ValueCallbackAnimation(ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public ValueCallbackAnimation(
      ValueCallback<A> valueCallback, @Nullable A defaultValue) {
    super(Collections.<Keyframe<K>>emptyList());

    this.setValueCallback(valueCallback);
    this.defaultValue = defaultValue;
  }

  @Override public A getValue() {
    return this.valueCallback.resolveValue(0, 0, defaultValue, defaultValue, getProgress(),
        getProgress(), getProgress());
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override public float getEndProgress() {
    return 1f;
  }

  @Override public void recalculate() {
    if (this.valueCallback != null) {
      super.recalculate();
    }
  }

  @Override public A getValueAt(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
