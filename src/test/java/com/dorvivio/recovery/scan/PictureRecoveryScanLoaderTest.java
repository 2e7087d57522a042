package com.dorvivio.recovery.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.database.PictureRecovery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.PathUriConverter;
import unnamed.ScanListener;
import unnamed.ScanResult2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureRecoveryScanLoaderTest {

    /** The external-storage documents provider, over the real files of the shared storage. */
    public static class StorageDocuments extends ContentProvider {
        static File file(Uri uri) {
            String id = DocumentsContract.getDocumentId(uri);
            return new File(Environment.getExternalStorageDirectory(), id.substring(id.indexOf(':') + 1));
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File file = file(uri);
            String id = DocumentsContract.getDocumentId(uri);
            if (uri.getPath().endsWith("/children")) {
                File[] children = file.listFiles();
                for (int i = 0; children != null && i < children.length; i++) {
                    cursor.addRow(new Object[]{id + "/" + children[i].getName()});
                }
                return cursor;
            }
            if (!file.exists()) return cursor;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case DocumentsContract.Document.COLUMN_DISPLAY_NAME: row[i] = file.getName(); break;
                    case DocumentsContract.Document.COLUMN_SIZE: row[i] = file.length(); break;
                    case DocumentsContract.Document.COLUMN_MIME_TYPE: row[i] = getType(uri); break;
                    default: row[i] = id;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            File file = file(uri);
            return file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                    : URLConnection.guessContentTypeFromName(file.getName());
        }

            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    private static File write(String relative, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void weChatScanCopiesItsPicturesIntoTheRecoveryCache() throws Exception {
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        ResolveInfo documents = new ResolveInfo();
        documents.providerInfo = new ProviderInfo();
        documents.providerInfo.authority = "com.android.externalstorage.documents";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), documents);
        File picture = write("Android/data/com.tencent.mm/cache/img/a.jpg", 300);
        Uri tree = Uri.parse(PathUriConverter.toDocumentUri(Environment.getExternalStorageDirectory() + "/Android/data"));
        shadowOf(app.getContentResolver()).registerInputStream(DocumentsContract.buildDocumentUriUsingTree(tree,
                "primary:Android/data/com.tencent.mm/cache/img/a.jpg"), new FileInputStream(picture));
        // another picture of the same name, in another folder
        File namesake = write("Android/data/com.tencent.mm/cache/thumb/a.jpg", 50);
        shadowOf(app.getContentResolver()).registerInputStream(DocumentsContract.buildDocumentUriUsingTree(tree,
                "primary:Android/data/com.tencent.mm/cache/thumb/a.jpg"), new FileInputStream(namesake));
        write("Android/data/com.tencent.mm/cache/notes.txt", 10);
        write("Android/data/com.other.app/b.jpg", 20);

        PictureRecoveryScanLoader loader = new PictureRecoveryScanLoader(app);
        final List<PictureRecovery> found = new ArrayList<>();
        final List<ScanResult2> grouped = new ArrayList<>();
        loader.resultListener = listener(found, grouped);

        loader.wechatScanTask.run();
        loader.getExecutor().submit(() -> { }).get();

        assertEquals(2, found.size());
        found.sort((x, y) -> Long.compare(y.getFileSize(), x.getFileSize()));
        assertEquals("a.jpg", found.get(0).getFileName());
        assertEquals(300, found.get(0).getFileSize());
        assertEquals("a.jpg", found.get(1).getFileName());
        assertEquals(50, found.get(1).getFileSize());
        assertTrue(found.get(0).getFilePath().startsWith(app.getExternalFilesDir("recoveryCache").getPath()));
        assertTrue(new File(found.get(0).getFilePath()).isFile());
        // the scanned documents reach the listener, in the group of undated media
        ScanResult2 result = grouped.get(grouped.size() - 1);
        assertEquals(1, result.groups.size());
        assertEquals(Long.MAX_VALUE, result.groups.get(0).date);
        assertTrue(result.mediaList.get(0).getPath().startsWith("content://com.android.externalstorage.documents/"));
    }

    private static ScanListener<ScanResult2> listener(List<PictureRecovery> found, List<ScanResult2> grouped) {
        return new ScanListener<ScanResult2>() {
            public void onScanFinished() { }
            public void onScanResult(PictureRecovery picture) { found.add(picture); }
            public void onScanGroups(ScanResult2 result) { grouped.add(result); }
            public void onScanStart() { }
        };
    }

    @Test
    public void queuedPicturesAreGroupedByMonthNewestFirst() throws Exception {
        Calendar march = Calendar.getInstance();
        march.set(2024, Calendar.MARCH, 17, 14, 32, 5);
        Calendar may = Calendar.getInstance();
        may.set(2024, Calendar.MAY, 2, 8, 0, 0);
        File older = write("DCIM/x/older.jpg", 1);
        File newer = write("DCIM/x/newer.jpg", 2);
        File inMay = write("DCIM/x/may.jpg", 3);
        older.setLastModified(march.getTimeInMillis());
        newer.setLastModified(march.getTimeInMillis() + 86_400_000L);
        inMay.setLastModified(may.getTimeInMillis());

        PictureRecoveryScanLoader loader = new PictureRecoveryScanLoader(app);
        loader.addMedia(older, null, false, null, null);
        loader.addMedia(inMay, null, false, null, null);
        loader.addMedia(newer, null, false, null, null);
        List<ScanResult2> grouped = new ArrayList<>();
        loader.flushPending(listener(new ArrayList<>(), grouped), true);
        loader.getExecutor().submit(() -> { }).get();

        ScanResult2 result = grouped.get(0);
        assertEquals(2, result.groups.size());
        assertEquals(1, result.groups.get(0).mediaList.size());
        assertEquals("may.jpg", result.groups.get(0).mediaList.get(0).getFileName());
        assertEquals("newer.jpg", result.groups.get(1).mediaList.get(0).getFileName());
        assertEquals("older.jpg", result.groups.get(1).mediaList.get(1).getFileName());
        assertEquals(2, result.mediaList.get(2).getPosition());
        assertEquals("image/jpeg", result.mediaList.get(0).getMimeType());
    }
}
