package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class TrimPathContent implements KeyPathElement, Animation2.ChangeListener {
    public final Path path = new Path();
    public final  LottieDrawable drawable;
    public final  boolean isHidden;
    public final Animation2<?, Path> animation;
    public boolean pathValid;
    public PathEffectStack trimPaths = new PathEffectStack();
    public TrimPathContent(LottieDrawable drawable, AnimationContext layer, ShapePathModel trimPath) {
        trimPath.getName();
        this.isHidden = trimPath.isHidden();
        this.drawable = drawable;
        animation = trimPath.getShapePath().createAnimation();
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        if (isHidden) {
            pathValid = true;
            return path;
        }

        Path path = animation.getValue();
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);

        trimPaths.applyTo(this.path);
        pathValid = true;
        return this.path;
    }

    @Override
    public void setContents(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent2) {
                TrimPathContent2 trimPath = (TrimPathContent2) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.add(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }
    }

    @Override public void onValueChanged() {
        invalidatePath();
    }

    public final void invalidatePath() {
        pathValid = false;
        drawable.invalidateSelf();
    }
}
