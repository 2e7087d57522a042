package unnamed;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * Converts {@link PolystarShape} to a path.
 */
public class PolystarContent implements Content, AnimatableValue.AnimationListener, KeyPathElement {
  public final Path path = new Path();
  public final LottieDrawable drawable;
  public final AnimatableValue<?, Float> outerRadius;
  public final AnimatableValue<?, Float> outerRoundedness;
  @Nullable
  public final AnimatableValue<?, Float> innerRadius;
  @Nullable
  public final AnimatableValue<?, Float> innerRoundedness;
  public final AnimatableValue<?, Float> rotation;
  public final AnimatableValue<?, PointF> position;
  public final AnimatableValue<?, Float> points;

  public final String name;
  public final PolystarShape.Type type;
  public final boolean hidden;

  public boolean pathValid;
  public TrimPathCollector trimPathCollector = new TrimPathCollector();

  public PolystarContent(LottieDrawable lottieDrawable, AnimationLayer layer, PolystarShape polystarShape) {
    this.drawable = lottieDrawable;
    this.name = polystarShape.oO0OoO0();
    this.type = polystarShape.getType();
    this.hidden = polystarShape.oOo00OoO();
    points = polystarShape.o00Oo00().oOo00OoO();
    position = polystarShape.o0OOO000().oOo00OoO();
    rotation = polystarShape.oooOO0o().oOo00OoO();
    outerRadius = polystarShape.oOOO00o().oOo00OoO();
    outerRoundedness = polystarShape.o000OOoO().oOo00OoO();
    if (type == PolystarShape.Type.STAR) {
      innerRadius = polystarShape.oO0OOooo().oOo00OoO();
      innerRoundedness = polystarShape.oooOOO00().oOo00OoO();
    } else {
      innerRadius = null;
      innerRoundedness = null;
    }

    layer.addAnimation(points);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundedness);
    if (type == PolystarShape.Type.STAR) {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundedness);
    }

    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundedness.addUpdateListener(this);
    if (type == PolystarShape.Type.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundedness.addUpdateListener(this);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }
    path.reset();

    if (hidden) {
      pathValid = true;
      return path;
    }

    switch (type) {
      case STAR:
        createStar();
        break;
      case POLYGON:
        createPolygon();
        break;
    }
    
    path.close();

    trimPathCollector.applyTo(path);

    pathValid = true;
    return path;
  }

  public final void createPolygon() {
    int pointCount = (int) Math.floor(points.getValue());
    double currentAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue()) - 90.0);
    double anglePerPoint = (float)  (Math.PI * 2 / pointCount);
    float roundedness = outerRoundedness.getValue() / 100f;
    float outerRadius =  this.outerRadius.getValue();
    float x;
    float y;
    x = (float) (outerRadius * Math.cos(currentAngle));
    y = (float) (outerRadius * Math.sin(currentAngle));
    path.moveTo(x, y);
    currentAngle += anglePerPoint;
    float prevX = x;
    float prevY = y;
    double ceilPointCount = Math.ceil(pointCount);
    for (int i = 0; i < ceilPointCount; i++) {
      x = (float) (outerRadius * cos(currentAngle));
      y = (float) (outerRadius * sin(currentAngle));

      if (roundedness != 0) {
        double angle1 = (float) (atan2(prevY, prevX) - Math.PI / 2f);
        float cp1x = (float) cos(angle1);
        float cp1y = (float) sin(angle1);

        double angle2 = (float) (atan2(y, x) - Math.PI / 2f);
        float cp2x = (float) cos(angle2);
        float cp2y = (float) sin(angle2);

        float cp1Theta = (outerRadius * roundedness * 0.25f);
        float cp2Theta = (outerRadius * roundedness * 0.25f);
        path.cubicTo(prevX - cp1x * cp1Theta,
            prevY - cp1y * cp1Theta,
            x + cp2x * cp2Theta,
            y + cp2y * cp2Theta,
            x,
            y);
      } else {
        path.lineTo(x, y);
      }

      currentAngle += anglePerPoint;
      prevX = x;
      prevY = y;
    }
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  public final void createStar() {
    float numPoints = points.getValue();
    double currentAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue()) - 90.0);
    float anglePerPoint = (float) (2 * Math.PI / numPoints);
    float halfAnglePerPoint = anglePerPoint / 2.0f;
    float partialPointAmount = numPoints - (int) numPoints;
    // Start the current angle at the partial point. This will make sure our angle is in the right
    // place even if the PolyStar has a fractional number of points.
    if (partialPointAmount != 0) {
      currentAngle += halfAnglePerPoint * (1f - partialPointAmount);
    }

    float outerRadius = this.outerRadius.getValue();
    float innerRadius = this.innerRadius.getValue();
    float innerRoundedness = 0f;
    if (this.innerRoundedness != null) {
      innerRoundedness = this.innerRoundedness.getValue() / 100f;
    }
    float outerRoundedness = 0f;
    if (this.outerRoundedness != null) {
      outerRoundedness = this.outerRoundedness.getValue() / 100f;
    }

    float x;
    float y;
    float partialPointRadius = 0;
    if (partialPointAmount != 0) {
      partialPointRadius = innerRadius + partialPointAmount * (outerRadius - innerRadius);
      x = (float) (partialPointRadius * Math.cos(currentAngle));
      y = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += anglePerPoint * partialPointAmount / 2f;
    } else {
      x = (float) (outerRadius * Math.cos(currentAngle));
      y = (float) (outerRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += halfAnglePerPoint;
    }

    boolean longSegment = false;
    double numPoints2 = 2 * Math.ceil(numPoints);
    for (int i = 0; i < numPoints2; i++) {
      float radius = longSegment ? outerRadius : innerRadius;
      float dTheta2 = halfAnglePerPoint;
      if (partialPointRadius != 0 && i == numPoints2 - 2) {
        dTheta2 = anglePerPoint * partialPointAmount / 2f;
      }
      if (partialPointRadius != 0 && i == numPoints2 - 1) {
        radius = partialPointRadius;
      }
      double previousX = x;
      double previousY = y;
      x = (float) (radius * cos(currentAngle));
      y = (float) (radius * sin(currentAngle));

      if (innerRoundedness == 0 && outerRoundedness == 0) {
        path.lineTo(x, y);
      } else {
        double angle1 = (float) (atan2(previousY, previousX) - Math.PI / 2f);
        float cp1x = (float) cos(angle1);
        float cp1y = (float) sin(angle1);

        double angle2 = (float) (atan2(y, x) - Math.PI / 2f);
        float cp2x = (float) cos(angle2);
        float cp2y = (float) sin(angle2);

        float cp1Theta = (float) (longSegment ? innerRadius : outerRadius);
        float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
        float cp2Theta = (float) (longSegment ? outerRadius : innerRadius);
        float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
        float cp1Dx = cp1x * (cp1Theta * cp1Roundedness * 0.47829f);
        float cp1Dy = cp1y * (cp1Theta * cp1Roundedness * 0.47829f);
        float cp2Dx = cp2x * (cp2Theta * cp2Roundedness * 0.47829f);
        float cp2Dy = cp2y * (cp2Theta * cp2Roundedness * 0.47829f);

        // Scale the points by the fractional amount if needed.
        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1Dx *= partialPointAmount;
            cp1Dy *= partialPointAmount;
          } else if (i == numPoints2 - 1) {
            cp2Dx *= partialPointAmount;
            cp2Dy *= partialPointAmount;
          }
        }

        path.cubicTo((float) (previousX - cp1Dx),
            (float) (previousY - cp1Dy),
            (float) (x + cp2Dx),
            (float) (y + cp2Dy),
            x,
            y);
      }

      currentAngle += dTheta2;
      longSegment = !longSegment;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  @Override
  public void linkNodes(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentItem content = contentsBefore.get(i);
      if (content instanceof TrimPathModifier
          && ((TrimPathModifier) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathModifier trimPath = ((TrimPathModifier) content);
        trimPathCollector.add(trimPath);
        trimPath.addUpdateListener(this);
      }
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> fullKeyPathsAccumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, fullKeyPathsAccumulator, currentPartialKeyPath, this);
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  public final void invalidate() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.POINTS) {
      points.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.ROTATION) {
      rotation.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.POSITION) {
      position.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.INNER_RADIUS && innerRadius != null) {
      innerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.OUTER_RADIUS) {
      outerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.INNER_ROUNDEDNESS && innerRoundedness != null) {
      innerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.OUTER_ROUNDEDNESS) {
      outerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }
}
