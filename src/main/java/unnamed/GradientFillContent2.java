package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent2 implements MatrixRenderable, Animation2.ChangeListener, CompositeCallback {
    public final LongSparseArray linearGradientCache;
    public final LongSparseArray radialGradientCache;
    public final Path path;
    public final Paint paint;
    public final RectF boundsRect;
    public final List contents;
    public final AnimationContext layer;
    @NonNull
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final GradientType gradientType;
    public final int cacheSteps;
    public final Animation2 colorStopsAnimation;
    public final Animation2 opacityAnimation;
    public final Animation2 startPointAnimation;
    public final Animation2 endPointAnimation;
    @Nullable
    public Animation2 colorFilterAnimation;
    @Nullable
    public ValueCallbackAnimation colorArrayAnimation;

    public GradientFillContent2(LottieDrawable lottieDrawable, AnimationContext layer, GradientFillContent gradientFill) {
        this.linearGradientCache = new LongSparseArray();
        this.radialGradientCache = new LongSparseArray();
        this.path = new Path();
        paint = new ShapePaint(1);
        boundsRect = new RectF();
        contents = new ArrayList();
        this.layer = layer;
        name = gradientFill.getName();
        hidden = gradientFill.isHidden();
        this.lottieDrawable = lottieDrawable;
        gradientType = gradientFill.getGradientType();
        path.setFillType(gradientFill.getFillType());
        cacheSteps = (int)((float)lottieDrawable.o0OOOooO().oO0OoO0() / 32.0F);
        colorStopsAnimation = gradientFill.getGradientColor().createAnimation();
        colorStopsAnimation.addUpdateListener(this);
        layer.addAnimation(colorStopsAnimation);
        opacityAnimation = gradientFill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        startPointAnimation = gradientFill.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = gradientFill.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    public final int[] resolveColors(int[] currentColor) {
        if (this.colorArrayAnimation != null) {
            Integer[] callbackColors = (Integer[])this.colorArrayAnimation.getValue();
            if (currentColor.length == callbackColors.length) {
                for(int i = 0; i < currentColor.length; ++i) {
                    currentColor[i] = callbackColors[i];
                }
            } else {
                currentColor = new int[callbackColors.length];

                for(int i = 0; i < callbackColors.length; ++i) {
                    currentColor[i] = callbackColors[i];
                }
            }
        }

        return currentColor;
    }

    @Override
    public void drawWithMatrix(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (!hidden) {
            Trace.beginSection("GradientFillContent#draw");
            path.reset();

            for(int i = 0; i < contents.size(); ++i) {
                path.addPath(((KeyPathElement)contents.get(i)).getPath(), matrix);
            }

            path.computeBounds(boundsRect, false);
            Shader shader;
            if (gradientType == GradientType.LINEAR) {
                shader = createLinearGradient();
            } else {
                shader = createRadialGradient();
            }

            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            if (colorFilterAnimation != null) {
                paint.setColorFilter((ColorFilter)colorFilterAnimation.getValue());
            }

            int alpha = (int)((float)parentAlpha / 255.0F * (float)(Integer)opacityAnimation.getValue() / 100.0F * 255.0F);
            paint.setAlpha(KeyPathUtils.clamp(alpha, 0, 255));
            canvas.drawPath(path, paint);
            Trace.endSection("GradientFillContent#draw");
        }
    }

    public final int computeCacheKey() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * (float)cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * (float)cacheSteps);
        int colorProgress = Math.round(colorStopsAnimation.getProgress() * (float)cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = 17 * startPointProgress * 31;
        }

        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }

        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }

        return hash;
    }

    public final LinearGradient createLinearGradient() {
        int hash = computeCacheKey();
        LinearGradient gradient = (LinearGradient)linearGradientCache.get((long)hash);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF)startPointAnimation.getValue();
            PointF endPoint = (PointF)endPointAnimation.getValue();
            GradientColor gradientColor = (GradientColor)colorStopsAnimation.getValue();
            int[] newColors = this.resolveColors(gradientColor.getColors());
            float[] positions = gradientColor.getPositions();
            gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, newColors, positions, Shader.TileMode.CLAMP);
            linearGradientCache.put((long)hash, gradient);
            return gradient;
        }
    }

    public final RadialGradient createRadialGradient() {
        int hash = computeCacheKey();
        RadialGradient gradient = (RadialGradient)radialGradientCache.get((long)hash);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF)startPointAnimation.getValue();
            PointF endPoint = (PointF)endPointAnimation.getValue();
            GradientColor gradientColor = (GradientColor)colorStopsAnimation.getValue();
            int[] newColors = this.resolveColors(gradientColor.getColors());
            float[] positions = gradientColor.getPositions();
            float x0 = startPoint.x;
            float y0 = startPoint.y;
            float x1 = endPoint.x;
            float y1 = endPoint.y;
            float radius = (float)Math.hypot((double)(x1 - x0), (double)(y1 - y0));
            if (radius <= 0.0F) {
                radius = 0.001F;
            }

            gradient = new RadialGradient(x0, y0, radius, newColors, positions, Shader.TileMode.CLAMP);
            radialGradientCache.put((long)hash, gradient);
            return gradient;
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void linkNodes(List prevContents, List contentsAfter) {
        for(int i = 0; i < contentsAfter.size(); ++i) {
            NamedNode content = (NamedNode)contentsAfter.get(i);
            if (content instanceof KeyPathElement) {
                contents.add((KeyPathElement)content);
            }
        }

    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void transformBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        path.reset();

        for(int i = 0; i < contents.size(); ++i) {
            path.addPath(((KeyPathElement)contents.get(i)).getPath(), matrix);
        }

        path.computeBounds(bounds, false);
        bounds.set(bounds.left - 1.0F, bounds.top - 1.0F, bounds.right + 1.0F, bounds.bottom + 1.0F);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        if (property == DefaultValues.INT_FOUR) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == DefaultValues.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == DefaultValues.EMPTY_INTEGERS) {
            if (colorArrayAnimation != null) {
                layer.removeAnimation(colorArrayAnimation);
            }

            if (callback == null) {
                colorArrayAnimation = null;
            } else {
                linearGradientCache.clear();
                radialGradientCache.clear();
                colorArrayAnimation = new ValueCallbackAnimation(callback);
                colorArrayAnimation.addUpdateListener(this);
                layer.addAnimation(colorArrayAnimation);
            }
        }

    }
}
