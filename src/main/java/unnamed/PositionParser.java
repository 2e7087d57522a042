package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PositionParser {

  public static final JsonReader.Options POSITION_PROPERTY_NAMES =
      JsonReader.Options.of("k", "x", "y");

  public static AnimatableValue<PointF, PointF> parseSplitPosition(
      JsonReader reader, Composition composition) throws IOException {
    AnimatableFloatValue x = null;
    AnimatableFloatValue y = null;
    PointFAnimatableValue point = null;

    boolean hasExpression = false;

    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(POSITION_PROPERTY_NAMES)) {
        case 0:
          point = parseKeyframes(reader, composition);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.STRING) {
            hasExpression = true;
            reader.skipValue();
          } else {
            x = AnimatableParser.parseFloat(reader, composition);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            hasExpression = true;
            reader.skipValue();
          } else {
            y = AnimatableParser.parseFloat(reader, composition);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (hasExpression) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    if (point != null) {
      return point;
    } else {
      return new AnimatableSplitDimensionPathValue(x, y);
    }
  }

  public static PointFAnimatableValue parseKeyframes(
      JsonReader reader, Composition composition) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(DocumentDataParser.parse(reader, composition));
      }
      reader.endArray();
      KeyframeSorter.sort(keyframes);
    } else {
      keyframes.add(new Keyframe<>(JsonParsingUtils.jsonToPoint(reader,
          PathEffectApplier.getScale())));
    }

    return new PointFAnimatableValue(keyframes);
  }
}
