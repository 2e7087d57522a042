package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathAnimation extends BaseKeyframes<ShapeData, Path>{
    public PathAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<ShapeData, Path> createAnimatableValue() {
        return new PathKeyframeAnimation(keyframes);
    }
}
