package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class LayerModel implements ContentModel {
  public final String name;
  public final boolean hidden;
  public final AnimatableValueModel start;
  public final AnimatableValueModel end;
  public final ShapeValueModel offset;


  public LayerModel(String name, AnimatableValueModel start,
      AnimatableValueModel end, ShapeValueModel offset, boolean hidden) {
    this.name = name;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  public AnimatableValueModel getStart() {
    return start;
  }

  public AnimatableValueModel getEnd() {
    return end;
  }

  public ShapeValueModel getOffset() {
    return offset;
  }

  @Nullable
  @Override
  public ContentItem createContent(LottieDrawable drawable, AnimationLayer layer) {
    return new StrokeContent(drawable, layer, this);
  }

  public String getName() {
    return name;
  }
}
