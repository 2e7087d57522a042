package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface ShapeContent {
  @Nullable
  ContentItem createContent(LottieDrawable drawable, AnimationLayer layer);
}
