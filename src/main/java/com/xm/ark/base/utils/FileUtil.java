package com.xm.ark.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import unnamed.FileSizeFormatter;

/**
 * File helpers of the SDK.
 */
public class FileUtil {

    /** A byte count as size text with one decimal. */
    public static String convertStorage(long size) {
        return FileSizeFormatter.formatSize(size, 1);
    }

    /** The text of gzip-packed bytes (UTF-8). */
    public static String getUnZipString(byte[] zipped) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
