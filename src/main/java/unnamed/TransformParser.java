package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {

  public static final JsonReader.Options transformNames = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
  public static final JsonReader.Options keyNames = JsonReader.Options.of("k");

  /**
   * 判断动画是否多余
   */
  public static boolean isZeroAnchor(final PointFAnimatableValue data) {
    return data == null || (data.isStatic() && data.getKeyframes().get(0).startValue.equals(0, 0));
  }

  /**
   * 判断Point是否零点
   */
  public static boolean isZeroPosition(final AnimatableValue<PointF, PointF> position) {
    return position == null || (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() && position.getKeyframes().get(0).startValue.equals(0, 0));
  }

  public static boolean isZeroFloat(final AnimatableFloatValue rotation) {
    return rotation == null || (rotation.isStatic() && rotation.getKeyframes().get(0).startValue == 0);
  }

  public static boolean isDefaultScale(final ScaleKeyframeAnimation data) {
    return data == null || (data.isStatic() && data.getKeyframes().get(0).startValue.matchesSize(1, 1));
  }

  public static boolean isZeroRotation(final AnimatableFloatValue skew) {
    return skew == null || (skew.isStatic() && skew.getKeyframes().get(0).startValue == 0);
  }

  public static boolean isZeroSkew(final AnimatableFloatValue skewAngle) {
    return skewAngle == null || (skewAngle.isStatic() && skewAngle.getKeyframes().get(0).startValue == 0);
  }
  
  public static TransformData parse(JsonReader reader, Composition composition) throws IOException {
    // The transform properties may be wrapped in an enclosing object.
    boolean isInExperimentalAnimatableTransformArray = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (isInExperimentalAnimatableTransformArray) {
      reader.beginObject();
    }
    AnimatableFloatValue rotation = null;
    PointFAnimatableValue anchorPoint = null;
    AnimatableValue<PointF, PointF> position = null;
    ScaleKeyframeAnimation scale = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    AnimatableEndPoint opacity = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue skewAngle = null;

    while (reader.hasNext()) {
      switch (reader.selectName(transformNames)) {
        case 0:
          reader.beginObject();
          while (reader.hasNext()) {
            switch(reader.selectName(keyNames)) {
              case 0:
                anchorPoint = PositionParser.parseKeyframes(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = PositionParser.parseSplitPosition(reader, composition);
          break;
        case 2:
          scale = AnimatableParser.parseScale(reader, composition);
          break;
        case 3:
          composition.addWarning("Lottie doesn't support 3D layers.");
        case 4:
          rotation = AnimatableParser.parseFloat(reader, composition, false);
          // Make sure the rotation starts with a zero keyframe.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          }
          break;
        case 5:
          opacity = AnimatableParser.parseOpacity(reader, composition);
          break;
        case 6:
          startOpacity = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = AnimatableParser.parseFloat(reader, composition, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (isInExperimentalAnimatableTransformArray) {
      reader.endObject();
    }

    if (TransformParser.isZeroAnchor(anchorPoint)) {
      anchorPoint = null;
    }

    if (TransformParser.isZeroPosition(position)) {
      position = null;
    }

    if (TransformParser.isDefaultScale(scale)) {
      scale = null;
    }

    if (TransformParser.isZeroFloat(rotation)) {
      rotation = null;
    }

    if (TransformParser.isZeroRotation(skew)) {
      skew = null;
    }

    if (TransformParser.isZeroSkew(skewAngle)) {
      skewAngle = null;
    }

    return new TransformData(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
  }
}
