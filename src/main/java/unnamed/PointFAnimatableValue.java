/*
 * Holds point keyframes and picks an animation class from the first keyframe's path flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimatableValue implements AnimatableValue<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public PointFAnimatableValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override
  public Animation2<PointF, PointF> createAnimation() {
    // Reads keyframes.get(0), so the list must be non-empty; a first keyframe with a path yields
    // KeyframeAnimation, otherwise PathKeyframeAnimation.
    return keyframes.get(0).hasPath() ? new KeyframeAnimation(keyframes)
        : new PathKeyframeAnimation(keyframes);
  }

  @Override
  public boolean isStatic() {
    // Static only with exactly one keyframe that has a path.
    return keyframes.size() == 1 && keyframes.get(0).hasPath();
  }
}
