package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextPropertiesParser {

  public static JsonReader.Options animatorNames = JsonReader.Options.of(
      "a"
  );

  public static JsonReader.Options propertyNames = JsonReader.Options.of(
      "fc",
      "sc",
      "sw",
      "t"
  );

  public static TextProperties parseTextProperties(JsonReader reader, Composition composition)
      throws IOException {
    AnimatableColorValue fillColor = null;
    AnimatableColorValue strokeColor = null;
    AnimatableFloatValue strokeWidth = null;
    AnimatableFloatValue tracking = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(propertyNames)) {
        case 0:
          fillColor = AnimatableParser.parseColor(reader,composition);
          break;
        case 1:
          strokeColor = AnimatableParser.parseColor(reader, composition);
          break;
        case 2:
          strokeWidth = AnimatableParser.parseFloat(reader, composition);
          break;
        case 3:
          tracking = AnimatableParser.parseFloat(reader, composition);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new TextProperties(fillColor, strokeColor, strokeWidth, tracking);
  }

  public static TextProperties parse(JsonReader reader, Composition composition) throws IOException {
    TextProperties textProperties = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(animatorNames)) {
        case 0:
          textProperties = parseTextProperties(reader, composition);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (textProperties == null) {
      return new TextProperties(null, null, null, null);
    }
    return textProperties;
  }
}
