/*
 * Parses a Lottie shape group object into a ShapeGroup by reading its name, hidden flag and list
 * of child shapes.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {
    /**
     * The order matters: selectName returns 0 for "nm", 1 for "hd" and 2 for "it", which matches
     * the switch cases below.
     */
    public static JsonReader.Options NAMES =
            JsonReader.Options.of("nm", "hd", "it");

    public static ShapeGroup parse(JsonReader reader, Composition comp) throws IOException {
        // The name stays null and hidden stays false if their keys are absent from the object.
        String name = null;
        List<ShapeContent> items = new ArrayList<>();

        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShapeContent item = ShapeContentParser.parse(reader, comp);
                        // Children that the content parser returns as null are dropped, so the
                        // group keeps only the items it produced.
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    // Any key other than the three names lands here, is passed to reader.oO0oOooo,
                    // and then the loop goes on to the next key.
                    reader.oO0oOooo();
            }
        }

        return new ShapeGroup(name, items, hidden);
    }
}
