package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements MatrixRenderable, Animation2.ChangeListener, CompositeCallback {
   public final Path path = new Path();
   public final Paint paint = new AntiAliasPaint(1);
   public final AnimationContext layer;
   public final Animation2<Integer, Integer> colorAnimation;
   public final Animation2<Integer, Integer> opacityAnimation;
   @Nullable
   public Animation2<ColorFilter, ColorFilter> colorFilterAnimation;
   public final List<PathContent> contents = new ArrayList<>();
   public final String name;
   public final boolean hidden;
   public final LottieDrawable lottieDrawable;

   public FillContent(LottieDrawable lottieDrawable, AnimationContext layer, FillModel fill) {
      this.layer = layer;
      this.name = fill.getName();
      this.hidden = fill.isHidden();
      this.lottieDrawable = lottieDrawable;
      if (fill.getColor() != null && fill.getOpacity() != null) {
         this.path.setFillType(fill.getFillType());
         this.colorAnimation = fill.getColor().createAnimation();
         this.colorAnimation.addUpdateListener(this);
         layer.addAnimation(this.colorAnimation);
         this.opacityAnimation = fill.getOpacity().createAnimation();
         this.opacityAnimation.addUpdateListener(this);
         layer.addAnimation(this.opacityAnimation);
      } else {
         this.colorAnimation = null;
         this.opacityAnimation = null;
      }

   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void drawWithMatrix(Canvas canvas, Matrix matrix, int parentAlpha) {
      if (!this.hidden) {
         Trace.beginSection("FillContent#draw");
         this.paint.setColor(((ColorAnimation)this.colorAnimation).getColorValue());
         int alpha = (int)((float)parentAlpha / 255.0F * (float)(Integer)this.opacityAnimation.getValue() / 100.0F * 255.0F);
         this.paint.setAlpha(KeyPathUtils.clamp(alpha, 0, 255));
         if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
         }

         this.path.reset();

         for(int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(this.contents.get(i).getPath(), matrix);
         }

         canvas.drawPath(this.path, this.paint);
         Trace.endSection("FillContent#draw");
      }
   }

   @Override
   public void linkNodes(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
      for(int i = 0; i < contentsAfter.size(); ++i) {
         NamedNode node = contentsAfter.get(i);
         if (node instanceof PathContent) {
            this.contents.add((PathContent)node);
         }
      }

   }

   @Override
   public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public void transformBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
      this.path.reset();

      for(int i = 0; i < this.contents.size(); ++i) {
         this.path.addPath(this.contents.get(i).getPath(), matrix);
      }

      this.path.computeBounds(outBounds, false);
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
      if (property == DefaultValues.INT_ONE) {
         this.colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
      } else if (property == DefaultValues.INT_FOUR) {
         this.opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);
      } else if (property == DefaultValues.COLOR_FILTER) {
         if (this.colorFilterAnimation != null) {
            this.layer.removeAnimation(this.colorFilterAnimation);
         }

         if (callback == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new ValueCallbackAnimation<>((ValueCallback<ColorFilter>) callback);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
         }
      }

   }
}
