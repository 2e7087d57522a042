/*
 * Immutable record of one file and its category. The path is captured once in the constructor,
 * while the name and folder are read from the File on each call.
 */
package com.lorvaria.base.bean.clean;

import java.io.File;

/** A recently changed file on the storage: its category and where it lies. */
public class RecentFile {
    private final String fileType;
    private final String filePath;
    private final File file;

    public RecentFile(String fileType, File file) {
        this.fileType = fileType;
        this.file = file;
        // A null file fails here with a NullPointerException, because getPath is called during
        // construction.
        this.filePath = file.getPath();
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getFolderName() {
        File parent = file.getParentFile();
        // A file with no parent, e.g. new File("a.txt"), gives null here and also from
        // getFolderPath.
        return parent == null ? null : parent.getName();
    }

    public String getFolderPath() {
        return file.getParent();
    }
}
