/*
 * Parses one keyframe from a Lottie JSON reader using PointFParser and the display scale, then
 * wraps it with the composition in a PathKeyframe. Whether the next token opens an object is
 * passed on to KeyframeParser.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser {
  public static PathKeyframe parse(JsonReader reader, Composition composition)
      throws IOException {
    boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    Keyframe keyframe = KeyframeParser.parse(reader, composition,
        ScaleUtils.dpScale(), PointFParser.INSTANCE, isObject,
        false);
    return new PathKeyframe(composition, keyframe);
  }
}
