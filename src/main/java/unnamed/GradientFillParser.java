/*
 * Parses one Lottie gradient-fill shape from a streaming JSON reader into a GradientFillContent.
 * Keys are matched by index in PROPERTY_NAMES, and unknown keys are skipped. Unset properties keep
 * their defaults: winding fill, not hidden and, after the loop, opacity 100. The nested "g" object
 * supplies the color-stop count under "p", which is passed on when its "k" colors are parsed.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class GradientFillParser {
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
      "nm", "g", "o", "t", "s", "e", "r", "hd");

  public static final JsonReader.Options POSITION_KEYS = JsonReader.Options.of("p", "k");

  public static GradientFillContent parse(JsonReader reader, Composition composition) throws IOException {
    String name = null;
    AnimatableIntegerValue opacity = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue gradientColor = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Stays -1 unless "p" is read before "k", in which case the color parser receives -1.
          int ppIndex = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(POSITION_KEYS)) {
              case 0:
                ppIndex = reader.nextInt();
                break;
              case 1:
                gradientColor = AnimatableParser.parseGradientColor(reader, composition, ppIndex);
                break;
              default:
                // Skipping both the name and the value keeps the reader positioned at the next
                // key.
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableParser.parseInteger(reader, composition);
          break;
        case 3:
          // Only 1 selects LINEAR; any other value, for example 2, selects RADIAL.
          gradientType =
              reader.nextInt() == 1 ? GradientType.LINEAR :
                  GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableParser.parsePoint(reader, composition);
          break;
        case 6:
          // 1 gives WINDING and any other value gives EVEN_ODD; if "r" is absent, the WINDING
          // default stays.
          fillType =
              reader.nextInt() == 1 ? Path.FillType.WINDING :
                  Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Missing opacity defaults to 100.
    if (opacity == null) {
      // A single static keyframe of 100 stands in for an opacity that never changes.
      opacity =
          new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientFillContent(
        name,
        gradientType,
        fillType,
        gradientColor,
        opacity,
        startPoint,
        endPoint,
        null,
        null,
        hidden);
  }
}
