package unnamed;

import android.os.Environment;
import android.provider.DocumentsContract;

/**
 * Turns a path on the primary shared storage into the tree URI of the external-storage documents
 * provider, e.g. /storage/emulated/0/Android/data -> .../tree/primary%3AAndroid%2Fdata.
 */
public class PathUriConverter {

    public static String toDocumentUri(String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String relative = path.startsWith(root) ? path.substring(root.length()) : path;
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents",
                "primary:" + relative).toString();
    }
}
