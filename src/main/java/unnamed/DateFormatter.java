/*
 * Formats an epoch-millisecond time as text with a SimpleDateFormat whose pattern comes from
 * StringDecryptor.decrypt.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    public static String formatDate(long time) {
        String pattern = StringDecryptor.decrypt("oHUTOau3GyJxmZUuL91hId9nylTBQ4tFlwRuq4j1DJY=");
        // A new formatter on every call means no SimpleDateFormat is shared between threads, since
        // that class is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String str = sdf.format(new Date(time));
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }
}
