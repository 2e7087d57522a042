package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.elravo.filemanager.activity.ImageFolderActivity;
import com.elravo.filemanager.activity.RecentFilesActivity;
import com.lorvaria.base.CommonApp;
import com.xm.ark.base.utils.device.AppUtils;

import java.io.File;

/** The file manager's screens and the opening of a file in another app. */
public class FileManagerService {

    public Class<?> getImageFolderActivityClass() {
        return ImageFolderActivity.class;
    }

    public Class<?> getRecentFilesActivityClass() {
        return RecentFilesActivity.class;
    }

    /** Opens the file in an app that views its type, through the app's file provider; false when none can. */
    public boolean openFile(String path, boolean chooser) {
        Context context = CommonApp.getInstance().getContext();
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (chooser) {
            intent = Intent.createChooser(intent, file.getName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return AppUtils.startActivitySafely(context, intent);
    }
}
