package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * A file or folder reached through the storage access framework.
 */
public abstract class DocumentNode {

    public abstract String getName();

    public abstract long length();

    public abstract DocumentNode[] listFiles();

    /** The folder a granted tree URI points at. */
    public static DocumentNode fromTreeUri(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new SafDocumentNode(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }
}
