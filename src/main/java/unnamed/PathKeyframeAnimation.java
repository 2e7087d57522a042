package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Keyframe animation that moves a point along the path of the current {@link PathKeyframe}.
 * <br><br>
 * NOTE: the position is measured with {@link PathMeasure}.
 */
public class PathKeyframeAnimation extends BaseKeyframeAnimation< PointF> {
  public final PointF tempPoint = new PointF();
  public final float[] pointBuffer = new float[2];
  public final PathMeasure pathMeasure = new PathMeasure();
  public PathKeyframe currentKeyframe;


  public PathKeyframeAnimation(List<? extends Keyframe< PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF oooOO0o(Keyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.oOo00OoO();
    if (path == null) {
      return keyframe.oO0OOooo;
    }

    if (oOOO00o != null) {
      PointF value = oOOO00o.oO0OOooo(
          pathKeyframe.o00Oo00, pathKeyframe.o0OOO000, pathKeyframe.oO0OOooo,
          pathKeyframe.oooOOO00, oOOO00o(), keyframeProgress, o000OOoO());
      if (value != null) {
        return value;
      }
    }

    if (currentKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      currentKeyframe = pathKeyframe;
    }

    float pathLength = pathMeasure.getLength();
    float distance = keyframeProgress * pathLength;
    pathMeasure.getPosTan(distance, pointBuffer, null);
    tempPoint.set(pointBuffer[0], pointBuffer[1]);

    return tempPoint;
  }
}
