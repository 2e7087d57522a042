/*
 * Reads a color from Lottie JSON as three or four numbers, optionally wrapped in an array, and
 * packs them into an Android ARGB int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements JsonValueParser<Integer> {

    public static final ColorParser PARSER = new ColorParser();

    @Override
    public Integer parse(JsonReader reader, float scale)
            throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1;
        // Alpha is optional. When no fourth number follows, it stays 1, which the scaling step
        // below turns into 255, fully opaque.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            a = reader.nextDouble();
        }

        if (isArray) {
            reader.endArray();
        }

        // Components given in 0..1 are scaled up to 0..255
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            // Example: [1, 0.5, 0, 0.5] gives r=255, g=127.5, b=0, a=127.5, and the int casts
            // truncate these to 255, 127, 0, 127. An alpha above 1 is kept as given.
            if (a <= 1) {
                a *= 255;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
