package unnamed;

import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileEntry {
    public String path;
    public DocumentFile documentFile;
    public File file;
    public Uri uri;

    public FileEntry(String path) {
        this.path = path;

        file = new File(path);
        // Paths handled by the document helper are accessed through a DocumentFile instead of a plain File
        if(DocumentFileUtils.isTargetPath(path)){
            this.uri = DocumentFileUtils.buildUri(this.path);
            this.documentFile = DocumentFile.fromSingleUri(AppEnvironment.getInstance().getContext(), uri);
        }
    }

    public FileEntry(Uri uri){
        this.uri = uri;
        this.path = uri.toString();

        if(uri == null){
            throw new IllegalArgumentException();
        }

        this.documentFile = DocumentFile.fromSingleUri(AppEnvironment.getInstance().getContext(), this.uri);
    }

    public boolean delete() {
        if(documentFile != null) return documentFile.delete();
        return file.delete();
    }

    public long length() {
        if(documentFile != null) return documentFile.length();
        return file.length();
    }
    public FileEntry[] listEntries() {
        if(documentFile != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                List<DocumentFile> currentDirectoryFiles = DocumentFileUtils.listDocumentFiles(
                        AppEnvironment.getInstance().getContext(), uri);

                if (currentDirectoryFiles != null && currentDirectoryFiles.size() > 0) {
                    List<FileEntry> documentEntries = new ArrayList<>();
                    for (DocumentFile currentDocumentFile : currentDirectoryFiles) {
                        FileEntry currentEntry = new FileEntry(currentDocumentFile.getUri());
                        documentEntries.add(currentEntry);
                    }

                    return documentEntries.toArray(new FileEntry[0]);
                } else {
                    return null;
                }
            }
        }
        try {
            File[] files = file.listFiles();
            if(files != null && files.length > 0) {
                List<FileEntry> entries = new ArrayList<>();

                for(File currentFile : files) {
                    entries.add(new FileEntry(currentFile.getAbsolutePath()));
                }
                return entries.toArray(new FileEntry[0]);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getLocation(){
        if(documentFile != null){
            return documentFile.getUri().toString();
        } else {
            return file.getAbsolutePath();
        }
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory(){
        boolean result;
        if(documentFile != null) {
            result = documentFile.isDirectory();
            return result;
        }
        result = new File(path).isDirectory();
        return result;
    }

    public boolean exists() {
        boolean result;
        if(documentFile != null) {
            result = documentFile.exists();
            return result;
        }
        result = file.exists();
        return result;
    }

    public String getName() {
        String result;
        if(documentFile != null) {
            String name = documentFile.getName();
            result = name != null ? name : "";
            return result;
        }

        result = file.getName();
        return result;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + path + StringDecryptor.decrypt("");
    }
}
