package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DocumentFileUtils {

    /**
     * 判断设备是否在 Android 11 以上
     */
    public static boolean isAtLeastR() {
        boolean atLeastR = Build.VERSION.SDK_INT >= 30;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return atLeastR;
    }




    public static Uri buildUri(String path) {
        String cleaned = path.toLowerCase().replaceAll(StringDecryptor.decrypt(""), "");
        String normalized = cleaned;

        String[] segments = normalized.split(StringDecryptor.decrypt(""));
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt(""));


        String[] parts = segments;
        int count = segments.length;

        for(int i = 0; i < count; ++i) {
            String segment = parts[i];
            if (segment.length() != 0) {
                builder.append(StringDecryptor.decrypt(""));
                builder.append(segment);
            }
        }
        Uri uri = Uri.parse(builder.toString());
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return uri;
    }

    /**
     * 获取指定目录下的所有文件
     */
    @RequiresApi(
            api = 21
    )
    public static List<DocumentFile> listDocumentFiles(Context context, Uri treeUri) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DocumentFile> files = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = resolver.query(DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                    DocumentsContract.getDocumentId(treeUri)), new String[]{StringDecryptor.decrypt("")}, null, null, null);
        } catch (Exception e) {
            e.getMessage();
            cursor = null;
        }

        if (cursor != null) {
            while(cursor.moveToNext()) {
                DocumentFile file = DocumentFile.fromSingleUri(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
                files.add(file);
            }

            cursor.close();
        }
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return files;
    }



    public static boolean isTargetPath(String path) {
        if (!isAtLeastR()) {
            for (int i = 0;i < 10;i++){
            }
            return false;
        } else {
            boolean matched = false;
            if (path.toLowerCase(Locale.ROOT).contains(StringDecryptor.decrypt("")) || path.toLowerCase(Locale.ROOT).equals(StringDecryptor.decrypt(""))) {
                matched = true;
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){

                System.out.println("i am a java");
            }
            return matched;

        }
    }
}
