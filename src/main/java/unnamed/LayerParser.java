package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerParser {
  public static JsonReader.Options NAMES = JsonReader
      .Options.of("nm", "c", "o", "tr", "hd");

  public static LayerModel parse(JsonReader reader, Composition composition) throws IOException {
    String layerName = null;
    AnimatableFloatValue color = null;
    AnimatableFloatValue opacity = null;
    TransformData transform = null;
    boolean hide = false;

    while (reader.o0OOO000()) {
      switch (reader.oO00OO0o(NAMES)) {
        case 0:
          layerName = reader.oO0OOOoo();
          break;
        case 1:
          color = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 2:
          opacity = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 3:
          transform = TransformParser.parse(reader, composition);
          break;
        case 4:
          hide = reader.oOo00OoO();
          break;
        default:
          reader.oO0oOooo();
      }
    }

    return new LayerModel(layerName, color, opacity, transform, hide);
  }



}
