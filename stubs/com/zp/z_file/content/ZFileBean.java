// Stand-in for ZFileManager (com.zp.z_file, served by no registry here): the bean of one picked file.
package com.zp.z_file.content;

public class ZFileBean {
    public final String fileName;
    public final String filePath;

    public ZFileBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return fileName + " " + filePath;
    }
}
