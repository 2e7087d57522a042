/*
 * Tests MediaFileQuery against a fake ContentProvider registered under the MediaStore authority,
 * so queryMedia reads two fixed rows instead of the device's media. The fake keeps the selection
 * arguments it last received. This lets the tests check which media types each MediaArgsType
 * choice asks for. They also check how rows map to MediaFile objects with per-type content URIs, a
 * missing name and a duration.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.lorvaria.base.utils.MediaArgsType;

import org.junit.Test;
import org.robolectric.annotation.Config;
import android.app.Application;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaFileQueryTest {

    /** A media store holding one picture and one video; it remembers the last selection args. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so the test can read it after queryMedia returns; each query overwrites it.
         */
        static String[] lastArgs;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            lastArgs = args;
            // The cursor's columns come from the caller's projection. addRow throws when the value
            // count differs from the column count, so the query must ask for exactly seven
            // columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A null column name is rejected, so a projection with a missing entry fails the test.
            for (String column : projection) {
                if (column == null) throw new IllegalArgumentException();
            }
            cursor.addRow(new Object[]{"7", "/sdcard/DCIM/a.jpg", "a.jpg", 1000L, "image/jpeg", 10L, 0L});
            // The second row has a null name and a duration of 3000, both checked in the first
            // test.
            cursor.addRow(new Object[]{"8", "/sdcard/DCIM/b.mp4", null, 900L, "video/mp4", 20L, 3000L});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void queryMediaMapsRowsToFilesWithTheirContentUris() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);

        List<MediaFile> files = MediaFileQuery.INSTANCE.queryMedia(
                RuntimeEnvironment.getApplication(), MediaArgsType.IMAGE_AND_VIDEO);

        assertEquals(2, files.size());
        assertEquals("a.jpg", files.get(0).getName());
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), files.get(0).getUri());
        // A null name from the store comes back as an empty string.
        assertEquals("", files.get(1).getName());
        // Each URI is the external content URI of the row's type with the row id appended: image
        // row 7 under Images, video row 8 under Video.
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "8"), files.get(1).getUri());
        assertEquals(3000L, files.get(1).getDuration());
        // Asking for both types gives the arguments "1" and "3". The next test shows "1" alone for
        // images and "3" alone for videos.
        assertArrayEquals(new String[]{"1", "3"}, FakeMediaStore.lastArgs);
    }

    @Test
    public void theTypeChoiceNarrowsTheSelection() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        MediaFileQuery.INSTANCE.queryMedia(RuntimeEnvironment.getApplication(), MediaArgsType.VIDEO);
        assertArrayEquals(new String[]{"3"}, FakeMediaStore.lastArgs);
        MediaFileQuery.INSTANCE.queryMedia(RuntimeEnvironment.getApplication(), MediaArgsType.IMAGE);
        assertArrayEquals(new String[]{"1"}, FakeMediaStore.lastArgs);
    }
}
