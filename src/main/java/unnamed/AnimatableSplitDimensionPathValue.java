/*
 * Holds a point animation as two separate float animations, one for x and one for y, and combines
 * them into a single split-dimension animation on request. It is static only when both axes are
 * static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  public final AnimatableFloatValue xAnimation;
  public final AnimatableFloatValue yAnimation;

  public AnimatableSplitDimensionPathValue(AnimatableFloatValue xAnimation, AnimatableFloatValue yAnimation) {
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
  }

  /**
   * It has no keyframe list of its own, because its values come from two independent axes; callers
   * must use createAnimation instead.
   */
  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public Animation2<PointF, PointF> createAnimation() {
    return new SplitDimensionKeyframeAnimation(xAnimation.createAnimation(), yAnimation.createAnimation());
  }

  @Override public boolean isStatic() {
    return xAnimation.isStatic() && yAnimation.isStatic();
  }
}
