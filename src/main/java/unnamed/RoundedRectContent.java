package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectContent implements Animation2.ChangeListener, CompositeCallback, KeyPathElement {
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final Animation2<?, PointF> position;
    public final Animation2<?, PointF> size;
    public final Animation2<?, Float> cornerRadius;

    public final Path path = new Path();

    public final RectF rect = new RectF();

    public boolean dirty;
    public PathEffectStack pathMerger = new PathEffectStack();

    public RoundedRectContent(LottieDrawable drawable, AnimationContext animationContext, RectangleShape roundedRect) {
        name = roundedRect.getName();
        hidden = roundedRect.isHidden();
        this.drawable = drawable;

        position = roundedRect.getPosition().createAnimation();
        size = roundedRect.getSize().createAnimation();
        cornerRadius = roundedRect.getCornerRadius().createAnimation();

        animationContext.addAnimation(position);
        animationContext.addAnimation(size);
        animationContext.addAnimation(cornerRadius);

        position.addUpdateListener(this);
        size.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }

        path.reset();

        if (hidden) {
            dirty = true;
            return path;
        }

        PointF size = this.size.getValue();

        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;

        float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimation) cornerRadius).getCurrentValue();

        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.position.getValue();
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }

        path.close();

        pathMerger.applyTo(path);

        dirty = true;
        return path;
    }

    public final void invalidate() {
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent2) {
                TrimPathContent2 trimPath = (TrimPathContent2) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    pathMerger.add(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(
            T property, @Nullable ValueCallback<T> callback) {
        if (property == DefaultValues.POINT_D) {
            size.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == DefaultValues.POINT_E) {
            position.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == DefaultValues.FLOAT_ZERO) {
            cornerRadius.setValueCallback((ValueCallback<Float>) callback);
        }
    }
}
