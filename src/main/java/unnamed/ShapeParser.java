package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
  public static JsonReader.Options SHAPE_PROPERTY_NAMES =
      JsonReader.Options.of("nm", "p", "r", "s", "hd");
  public static RectangleShape parseShape(JsonReader jsonReader, Composition composition)
       throws IOException{
    String name = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue size = null;
    AnimatableIntegerValue roundedness = null;


    boolean hidden = false;
    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(SHAPE_PROPERTY_NAMES)) {
        case 0:
          name = jsonReader.nextString();
          break;
        case 1:
          position = PositionParser.parseSplitPosition(jsonReader, composition);
          break;
        case 2:
          roundedness = AnimatableParser.parseInteger(jsonReader, composition);
          break;
        case 3:
          size = AnimatableParser.parseFloat(jsonReader, composition);
          break;
        case 4:
          hidden = jsonReader.nextBoolean();
          break;
        default:
          jsonReader.skipValue();
      }
    }
    return new RectangleShape(name, position, roundedness, size, hidden);
  }
}
