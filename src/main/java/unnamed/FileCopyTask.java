package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class FileCopyTask extends BaseDiskCache {
    public FileCopyTask(File dir) {
        super(dir);
    }

    public FileCopyTask(File dir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(dir, reserveCacheDir, fileNameGenerator);
    }
}
