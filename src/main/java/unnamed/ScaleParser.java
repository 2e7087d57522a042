package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaleParser implements JsonValueParser<FloatSize> {
  public static final ScaleParser INSTANCE = new ScaleParser();

  @Override
  public FloatSize parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) {
      reader.beginArray();
    }

    float sx = (float) reader.nextDouble();
    float sy = (float) reader.nextDouble();

    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (isArray) {
      reader.endArray();
    }

    return new FloatSize((sx / 100f * scale), (sy / 100f * scale));
  }
}
