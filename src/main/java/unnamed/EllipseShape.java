package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

/**
 * Data class for loading the data from an ellipse element in the shape layer.
 */
public class EllipseShape implements ContentModel {
  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableIntegerValue size;
  public final boolean hidden;
  public final boolean reversed;

  public EllipseShape(String name, AnimatableValue<PointF, PointF> position,
      AnimatableIntegerValue size, boolean hidden, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatableIntegerValue getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  @Override
  public ContentItem createContent(LottieDrawable drawable, AnimationContext AnimationContext) {
    return new EllipseContent(drawable, AnimationContext, this);
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }
}
