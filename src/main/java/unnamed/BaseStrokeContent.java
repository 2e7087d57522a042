package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements AnimatableValue.AnimationListener, KeyPathElement, MatrixRenderable {
    public final PathMeasure pm = new PathMeasure();
    public final Path path = new Path();
    public final Path trimPathPath = new Path();
    public final RectF rect = new RectF();

    public final LottieDrawable lottieDrawable;
    public final BaseLayer baseLayer;
    public final AnimatableValue<?, Integer> opacityAnimation;
    public final AnimatableValue<?, Float> widthAnimation;
    @Nullable public final AnimatableValue<?, Float> dashOffsetAnimation;
    public final List<AnimatableValue<?, Float>> dashPatternAnimations;

    // dashPatternValues must have values in pairs: if index is even, it represents a dash (line),
    // if index is odd, it represents a gap.
    public final float[] dashPatternValues;

    @Nullable
    public AnimatableValue<ColorFilter, ColorFilter> colorFilterAnimation;

    public static final class PathGroup {
        public final List<Content> paths = new ArrayList<>();
        @Nullable public final TrimPathModifier trimPath;

        public PathGroup(@Nullable TrimPathModifier trimPath) {
            this.trimPath = trimPath;
        }
    }

    public final List<PathGroup> pathGroups = new ArrayList<>();

    public final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG);

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer,
                      Paint.Cap cap, Paint.Join join, float miterLimit,
                      AnimatableEndPoint opacity, AnimatableFloatValue width,
                      List<AnimatableFloatValue> dashPatternAnimations,
                      AnimatableFloatValue dashOffset) {
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);

        this.opacityAnimation = opacity.createAnimation();
        this.widthAnimation = width.createAnimation();
        if (dashOffset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = dashOffset.createAnimation();
        }
        this.dashPatternAnimations = new ArrayList<>(dashPatternAnimations.size());
        dashPatternValues = new float[dashPatternAnimations.size()];
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            this.dashPatternAnimations.add(dashPatternAnimations.get(i).createAnimation());
        }
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
            baseLayer.addAnimation(this.dashPatternAnimations.get(i));
        }
        if (this.dashOffsetAnimation != null) {
            baseLayer.addAnimation(this.dashOffsetAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            this.dashPatternAnimations.get(i).addUpdateListener(this);
        }
        if (this.dashOffsetAnimation != null) {
            dashOffsetAnimation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // An individual trim path among the earlier contents applies to every path
        // that is not covered by an individual trim path of its own.
        TrimPathModifier trimPathContentBefore = null;
        for (int i = contentsBefore.size() - 1; i >= 0; i--) {
            ContentItem content = contentsBefore.get(i);
            if (content instanceof TrimPathModifier) {
                TrimPathModifier trimPath = (TrimPathModifier) content;
                if (trimPath.getType() == ShapeTrimPath.Type.INDIVIDUALLY) {
                    trimPathContentBefore = trimPath;
                }
            }
        }

        if (trimPathContentBefore != null) {
            trimPathContentBefore.addListener(this);
        }

        PathGroup currentPathGroup = null;
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            ContentItem content = contentsAfter.get(i);
            if (content instanceof TrimPathModifier &&
                    ((TrimPathModifier) content).getType() == ShapeTrimPath.Type.INDIVIDUALLY) {
                if (currentPathGroup != null) {
                    pathGroups.add(currentPathGroup);
                }
                currentPathGroup = new PathGroup((TrimPathModifier) content);
                ((TrimPathModifier) content).addListener(this);
            } else if (content instanceof Content) {
                if (currentPathGroup == null) {
                    currentPathGroup = new PathGroup(trimPathContentBefore);
                }
                currentPathGroup.paths.add((Content) content);
            }
        }
        if (currentPathGroup != null) {
            pathGroups.add(currentPathGroup);
        }
    }

    @Override
    @CallSuper
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>((LottieValueCallback<ColorFilter>) callback);

                colorFilterAnimation.addUpdateListener(this);
                baseLayer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void transformBounds(
            RectF outBounds, Matrix parentMatrix, boolean applyStrokePadding) {
        Trace.beginSection("StrokeContent#getBounds");
        path.reset();
        for (int i = 0; i < pathGroups.size(); i++) {
            PathGroup pathGroup = pathGroups.get(i);
            for (int j = 0; j < pathGroup.paths.size(); j++) {
                path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
            }
        }
        path.computeBounds(rect, false);
        float width = ((FloatKeyframeAnimation) widthAnimation).getCurrentValue();
        rect.set(rect.left - width / 2f, rect.top - width / 2f,
                rect.right + width / 2f, rect.bottom + width / 2f);
        outBounds.set(rect);
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
        Trace.endSection("StrokeContent#getBounds");
    }

    @Override
    public void drawWithMatrix(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Trace.beginSection("StrokeContent#draw");
        if (PointFactory.hasZeroScaleAxis(parentMatrix)) {
            Trace.endSection("StrokeContent#draw");
            return;
        }
        int alpha =
                (int)
                        ((parentAlpha / 255f * ((IntegerKeyframeAnimation) opacityAnimation).getCurrentIntValue() / 100f)
                                * 255);
        paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        paint.setStrokeWidth(((FloatKeyframeAnimation) widthAnimation).getCurrentValue() * PointFactory.getScale(parentMatrix));
        if (paint.getStrokeWidth() <= 0) {
            Trace.endSection("StrokeContent#draw");
            return;
        }
        applyDashPattern(parentMatrix);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        for (int i = 0; i < pathGroups.size(); i++) {
            PathGroup pathGroup = pathGroups.get(i);
            if (pathGroup.trimPath != null) {
                applyTrimPath(canvas, pathGroup, parentMatrix);
            } else {
                Trace.beginSection("StrokeContent#buildPath");
                path.reset();
                for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
                    path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
                }
                Trace.endSection("StrokeContent#buildPath");
                Trace.beginSection("StrokeContent#drawPath");
                canvas.drawPath(path, paint);
                Trace.endSection("StrokeContent#drawPath");
            }
        }

        Trace.endSection("StrokeContent#draw");
    }

    public final void applyTrimPath(Canvas canvas, PathGroup pathGroup, Matrix parentMatrix) {
        Trace.beginSection("StrokeContent#applyTrimPath");
        if (pathGroup.trimPath == null) {
            Trace.endSection("StrokeContent#applyTrimPath");
            return;
        }

        path.reset();
        for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
            path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
        }
        pm.setPath(path, false);

        float totalLength = pm.getLength();
        while (pm.nextContour()) {
            totalLength += pm.getLength();
        }
        float offsetLength = pathGroup.trimPath.getOffset().getValue() * totalLength / 360f;
        float startLength =
                totalLength * pathGroup.trimPath.getStart().getValue() / 100f + offsetLength;
        float endLength = totalLength * pathGroup.trimPath.getEnd().getValue() / 100f + offsetLength;
        float currentLength = 0;
        for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
            trimPathPath.set(pathGroup.paths.get(j).getPath());
            trimPathPath.transform(parentMatrix);
            pm.setPath(trimPathPath, false);
            float length = pm.getLength();
            if (endLength > totalLength && endLength - totalLength < currentLength + length
                    && currentLength < endLength - totalLength) {
                // The trimmed range wraps past the end of the total length.
                float startValue = startLength > totalLength ? (startLength - totalLength) / length : 0f;
                float endValue = Math.min((endLength - totalLength) / length, 1f);

                PointFactory.applyTrimPath(trimPathPath, startValue, endValue, 0f);
                canvas.drawPath(trimPathPath, paint);
            } else if (currentLength + length < startLength || currentLength > endLength) {
                // This segment lies outside the trimmed range.
            } else if (currentLength + length <= endLength && startLength < currentLength) {
                // This segment lies fully inside the trimmed range.
                canvas.drawPath(trimPathPath, paint);
            } else {
                // This segment lies partly inside the trimmed range.
                float startValue = startLength < currentLength ? 0f : (startLength - currentLength) / length;
                float endValue = endLength > currentLength + length ? 1f :
                        (endLength - currentLength) / length;
                PointFactory.applyTrimPath(trimPathPath, startValue, endValue, 0f);
                canvas.drawPath(trimPathPath, paint);
            }

            currentLength += length;
        }

        Trace.endSection("StrokeContent#applyTrimPath");
    }

    public final void applyDashPattern(Matrix parentMatrix) {
        Trace.beginSection("StrokeContent#applyDashPattern");
        if (dashPatternAnimations.isEmpty()) {
            Trace.endSection("StrokeContent#applyDashPattern");
            return;
        }

        float scale = PointFactory.getScale(parentMatrix);

        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            dashPatternValues[i] = dashPatternAnimations.get(i).getValue();
            if (i % 2 == 0) {
                if (dashPatternValues[i] < 1f) {
                    dashPatternValues[i] = 1f;
                }
            } else {
                if (dashPatternValues[i] < 0.1f) {
                    dashPatternValues[i] = 0.1f;
                }
            }

            dashPatternValues[i] *= scale;
        }
        float offset =
                dashOffsetAnimation == null ? 0f : dashOffsetAnimation.getValue() * scale;
        paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
        Trace.endSection("StrokeContent#applyDashPattern");
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
