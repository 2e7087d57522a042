/*
 * Reads one column from the first row of a document's provider query and falls back to a
 * caller-given default.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads one column of one document from its provider.
 */
public class DocumentQueryHelper {

    public static String queryString(Context context, Uri uri, String column, String defaultValue) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            // A null cursor, an empty result or an SQL null each give the default; any exception
            // is logged and also gives the default.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Logger2.logMessage(String.valueOf(e.getMessage()));
        }
        return defaultValue;
    }

    public static long queryLong(Context context, Uri uri, String column, long defaultValue) {
        String value = queryString(context, uri, column, null);
        // A missing value gives the default, but non-numeric text makes Long.parseLong throw
        // NumberFormatException to the caller.
        return value == null ? defaultValue : Long.parseLong(value);
    }
}
