/*
 * A Storage Access Framework document node: its name, size and existence are each queried from the
 * provider on every call through DocumentQueryHelper, and listFiles builds child nodes from the
 * tree's child-documents query. Each child keeps this node as its parent and shares the same
 * context.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * A document of a granted tree, read from its provider.
 */
public class SafDocumentNode extends DocumentNode {

    public final DocumentNode parent;
    public final Context context;
    public final Uri uri;

    public SafDocumentNode(DocumentNode parent, Context context, Uri uri) {
        this.parent = parent;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public String getName() {
        return DocumentQueryHelper.queryString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME, "");
    }

    @Override
    public long length() {
        return DocumentQueryHelper.queryLong(context, uri, DocumentsContract.Document.COLUMN_SIZE, 0L);
    }

    public boolean exists() {
        // Existence is judged by reading the document id back, null being the default that means
        // not found.
        return DocumentQueryHelper.queryString(context, uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID, null) != null;
    }

    @Override
    public DocumentNode[] listFiles() {
        // The uri must be a tree document uri; the children listing is built from its own document
        // id.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        List<DocumentNode> nodes = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                nodes.add(new SafDocumentNode(this, context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            Logger2.logMessage(String.valueOf(e.getMessage()));
        }
        return nodes.toArray(new DocumentNode[0]);
    }
}
