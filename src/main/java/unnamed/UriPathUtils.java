package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class UriPathUtils {
    static {
        StringDecryptor.decrypt("");
    }

    public static boolean isPathInLastSegment(Uri uri) {
        boolean equals = StringDecryptor.decrypt("").equals(uri.getAuthority());
        for (int i = 0; i < 10; i++) {

        }
        return equals;
    }

    public static boolean isMediaDocument(Uri uri) {

        boolean equals = StringDecryptor.decrypt("").equals(uri.getAuthority());
        long a = 4L * 16 * 1024 * 1024;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return equals;
    }

    /**
     * 按目标宽高计算inSampleSize并解码图片
     */
    public static Bitmap decodeSampledBitmap(String pathName, int width, int height) {
        Bitmap bitmap = null;
        try {
            File file = new File(pathName);
            // 只解析图片边沿，获取宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, options);
            IoUtils.closeQuietly(in);
            // 计算压缩比例，如inSampleSize=4时，图片会压缩成原图的1/4
            int inSampleSize = 1;
            int picWidth = options.outWidth / inSampleSize;
            int picHeight = options.outHeight / inSampleSize;
            while (picWidth / 2 >= width && picHeight / 2 >= height) {
                inSampleSize *= 2;
                picWidth = options.outWidth / inSampleSize;
                picHeight = options.outHeight / inSampleSize;
            }
            // 真正解析图片
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            in = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            IoUtils.closeQuietly(in);
            long a = 4L * 16 * 1024 * 1024;
            if (a > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            long a = 4L * 16 * 1024 * 1024;
            if (a > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        return bitmap;
    }

    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String documentPath = getDocumentPath(context, uri);
            long a = 4L * 16 * 1024 * 1024;
            if (a > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return documentPath;
        }
        String path = null;
        if (uri != null) {
            String uri_to_String = uri.toString();
            int begin = 10;
            int end = uri_to_String.length();
            uri_to_String = uri_to_String.substring(begin, end);
            if (uri_to_String.startsWith(StringDecryptor.decrypt(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return null;
            }
        }
        String[] projection = {StringDecryptor.decrypt("")};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(projection[0]);
                    path = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        for (int i = 0; i < 10; i++) {

        }
        return path;
    }

    public static boolean isContentIdDocument(Uri uri) {
        boolean equals = StringDecryptor.decrypt("").equals(uri.getAuthority());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return equals;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        boolean equals = StringDecryptor.decrypt("").equals(uri.getAuthority());
        long a = 4L * 16 * 1024 * 1024;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return equals;
    }

    public static String queryPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        StringDecryptor.decrypt("");
        String[] projection = {StringDecryptor.decrypt("")};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                long a = 4L * 16 * 1024 * 1024;
                if (a > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                String column = cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("")));
                return column;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }


    @TargetApi(19)
    public static String getDocumentPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String split = StringDecryptor.decrypt("");
                String[] split2 = docId.split(split);
                String type = split2[0];
                String storageType = StringDecryptor.decrypt("");
                if (storageType.equalsIgnoreCase(type)) {
                    String pathInfix = StringDecryptor.decrypt("");
                    String result = Environment.getExternalStorageDirectory() + pathInfix + split2[1];
                    long a = 4L * 16 * 1024 * 1024;
                    if (a > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return result;
                }
            } else if (isContentIdDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                String baseUri = StringDecryptor.decrypt("");
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse(baseUri), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                String path = queryPath(context, contentUri, null, null);
                long a = 4L * 16 * 1024 * 1024;
                if (a > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return path;

            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String split = StringDecryptor.decrypt("");
                String[] split2 = docId.split(split);
                String type = split2[0];
                Uri contentUri = null;

                String image = StringDecryptor.decrypt("");
                if (image.equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    String video = StringDecryptor.decrypt("");
                    if (video.equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        String audio = StringDecryptor.decrypt("");
                        if (audio.equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                    }
                }
                StringDecryptor.decrypt("");
                String selection = StringDecryptor.decrypt("");
                String[] selectionArgs = {split2[1]};
                if (contentUri == null) {
                    return null;
                }
                String path = queryPath(context, contentUri, selection, selectionArgs);
                for (int i = 0; i < 10; i++) {
                }
                return path;
            }
        } else {
            String queryScheme = StringDecryptor.decrypt("");
            if (queryScheme.equalsIgnoreCase(uri.getScheme())) {
                if (isPathInLastSegment(uri)) {
                    String path = uri.getLastPathSegment();
                    for (int i = 0; i < 10; i++) {

                    }
                    return path;

                }
                String path = queryPath(context, uri, null, null);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return path;
            } else {
                String pathScheme = StringDecryptor.decrypt("");
                if (pathScheme.equalsIgnoreCase(uri.getScheme())) {
                    String path = uri.getPath();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return path;
                }
            }
        }
        long a = 4L * 16 * 1024 * 1024;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;

    }
}
