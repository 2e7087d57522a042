/*
 * Immutable model of a gradient-filled stroke from a Lottie shape layer. It holds the gradient
 * type, start and end points, opacity, width, line cap and join, miter limit, dash settings, name
 * and hidden flag. Every field is set once in the constructor and exposed through a getter.
 * toContent turns the model into a GradientStrokeContent bound to a given drawable and animation
 * context. Many content objects can therefore share one model.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

public class GradientStrokeData implements ShapeContent {
  public final GradientType gradientType;
  public final ShapeStroke.LineCapType capType;
  public final ShapeStroke.LineJoinType joinType;
  public final float miterLimit;
  /**
   * Kept by reference, so getDashPattern returns the same list the constructor received, and later
   * changes to that list show through.
   */
  public final List<AnimatableFloatValue> dashPattern;
  /**
   * The only dash field marked nullable, so callers of getDashOffset must handle a null offset.
   */
  @Nullable public final AnimatableFloatValue dashOffset;
  public final AnimatablePointValue startPoint;
  public final AnimatableEndPoint endPoint;
  public final AnimatableFloatValue dashGap;
  public final AnimatableIntegerValue opacity;
  public final AnimatableIntegerValue width;
  public final String name;
  public final boolean hidden;

  public GradientStrokeData(String name, GradientType gradientType, AnimatablePointValue startPoint,
      AnimatableEndPoint endPoint, AnimatableIntegerValue opacity,
      AnimatableIntegerValue width, AnimatableFloatValue dashGap,
      ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit,
      List<AnimatableFloatValue> dashPattern, @Nullable AnimatableFloatValue dashOffset,
      boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.opacity = opacity;
    this.width = width;
    this.dashGap = dashGap;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.dashPattern = dashPattern;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public ShapeStroke.LineJoinType getJoinType() {
    return joinType;
  }

  public List<AnimatableFloatValue> getDashPattern() {
    return dashPattern;
  }

  public AnimatableFloatValue getDashGap() {
    return dashGap;
  }

  public ShapeStroke.LineCapType getCapType() {
    return capType;
  }

  public AnimatableIntegerValue getWidth() {
    return width;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatableEndPoint getEndPoint() {
    return endPoint;
  }

  public AnimatablePointValue getStartPoint() {
    return startPoint;
  }

  public String getName() {
    return name;
  }

  @Override
  public NamedNode toContent(LottieDrawable drawable, AnimationContext animationContext) {
    // Builds a new content object on every call, so repeated calls give separate instances that
    // all read from this one model.
    return new GradientStrokeContent(drawable, animationContext, this);
  }

  public boolean isHidden() {
    return hidden;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  @Nullable
  public AnimatableFloatValue getDashOffset() {
    return dashOffset;
  }
}
