package unnamed;

import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.LottieComposition;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF>{
    public final Keyframe<PointF> sourceKeyframe;
    @Nullable public Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
          keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        sourceKeyframe = keyframe;
        updatePath();
    }

    @Nullable
    public Path getPath() {
        return path;
    }

    @SuppressWarnings("ConstantConditions")
    public void updatePath() {
        boolean endValueIsEqualToStartValue = this.endValue != null && this.startValue != null
            && ((PointF)this.startValue).equals(((PointF)this.endValue).x, ((PointF)this.endValue).y);
        if (this.startValue == null || this.endValue == null || endValueIsEqualToStartValue) {
            return;
        }

        PointF startPoint = (PointF) this.startValue;
        PointF endPoint = (PointF) this.endValue;
        path = Utils.createPath(startPoint, endPoint, sourceKeyframe.pathCp1, sourceKeyframe.pathCp2);
    }

}
