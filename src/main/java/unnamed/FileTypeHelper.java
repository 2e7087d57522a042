/*
 * Checks content URIs by the MIME type the content resolver reports, and asks the media store
 * whether a file path is already listed as an image.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

/**
 * File kinds for the recovery scans.
 */
public class FileTypeHelper {

    public static boolean isImage(Uri uri) {
        String type = Utils.getApp().getContentResolver().getType(uri);
        // A provider that reports no type counts as not an image.
        return type != null && type.startsWith("image/");
    }

    public static String getExtension(Uri uri) {
        String type = Utils.getApp().getContentResolver().getType(uri);
        // Returns null when the MIME map knows no extension for the reported type.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
    }

    /** A picture the gallery still shows (the media store lists it) needs no recovery. */
    public static boolean isAlbumFile(String path) {
        // Matches the exact path against the DATA column; any failed query counts as not listed.
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        }
    }
}
