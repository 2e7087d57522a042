package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser2 implements ValueParser<PointF> {
    public static final PointFParser2 instance = new PointFParser2();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonParsers.parsePoint(reader, scale);
        }

        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonParsers.parsePoint(reader, scale);
        }

        if (token == JsonReader.Token.NUMBER) {
            PointF point = new PointF(
                    (float) reader.nextDouble() * scale,
                    (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
