package unnamed;

import java.util.Locale;

/**
 * Tells picture files by their name (the formats a camera writes).
 */
public class PhotoFilter {

    public static boolean isPhotoName(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".heic");
    }
}
