/*
 * Reads an image from a StreamSource, shrinks it while decoding, turns JPEGs upright by their
 * stored orientation and writes the result as JPEG or PNG to outputFile. The constructor reads
 * only the pixel size into width and height, computeSampleSize turns that into a decode factor,
 * and compressToFile decodes, rotates and writes. Each step opens its own stream, so the source
 * must be reopenable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.Checker;

/**
 * 图片压缩器
 */
public class ImageCompressor {

    public StreamSource source;  //来源
    public File outputFile;  //输出文件
    public boolean usePng;

    /**
     * 宽高
     */
    public int width, height;


    /**
     * 可以设置输入和输出路径
     */
    public ImageCompressor(StreamSource source, File f, boolean usePng) throws IOException {
        this.outputFile = f;
        this.source = source;
        this.usePng = usePng;

        // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight without
        // allocating pixels.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        InputStream in = source.open();
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    /**
     * 计算压缩系数
     */
    public final int computeSampleSize() {

        // Odd sizes are rounded up to even and written back into the fields, so width and height
        // change on the first call.
        if (width % 2 == 1) {
            width++;
        }

        if (height % 2 == 1) {
            height++;
        }

        float ratio;
        int thumbW = width;
        int thumbH = height;
        int maxSize = Math.max(thumbW, thumbH);
        int maxDefaultSize = 1280;
        ratio = (float) Math.min(thumbW, thumbH) / (float) maxSize;

        // Example: 4000x3000 gives ratio 0.75 and maxSize 4000, so 2; 1920x1080 gives exactly
        // 0.5625, takes the next branch and returns 1920/1280 = 1. A maxSize of exactly 4990 fails
        // both middle tests and returns 4990/1280 = 3.
        if (ratio <= 1.0 && ratio > 0.5625) {
            if (maxSize < 1664) {
                return 1;
            } else if (maxSize < 4990) {
                return 2;
            } else if (maxSize > 4990 && maxSize < 10240) {
                return 4;
            } else {
                int multiple = maxSize / maxDefaultSize;
                return multiple == 0 ? 1 : multiple;
            }
        } else if (ratio <= 0.5625 && ratio > 0.5) {
            int multiple = maxSize / maxDefaultSize;
            return multiple == 0 ? 1 : multiple;
        } else {
            // Example: 3000x1000 gives ratio 0.333, so 1280/0.333 ≈ 3840 and 3000/3840 rounds up
            // to 1.
            return (int) Math.ceil(maxSize / (maxDefaultSize / (double) ratio));
        }
    }


    /**
     * 压缩
     */
    public File compressToFile() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSampleSize();
        Bitmap tagBitmap;
        InputStream in = source.open();
        try {
            tagBitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        boolean isJpg;
        // The earlier stream was consumed by decoding, so fresh ones are opened for the JPEG check
        // and for the orientation.
        InputStream jpgIn = source.open();
        try {
            isJpg = Checker.SINGLE.isJPG(jpgIn);
        } finally {
            jpgIn.close();
        }
        if (isJpg) {
            InputStream orientationIn = source.open();
            try {
                tagBitmap = rotateBitmap(tagBitmap, Checker.SINGLE.getOrientation(orientationIn));
            } finally {
                orientationIn.close();
            }
        }
        // Quality 60 applies to JPEG; PNG is lossless and ignores it.
        tagBitmap.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        tagBitmap.recycle();

        FileOutputStream fos = new FileOutputStream(outputFile);
        try {
            fos.write(stream.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        stream.close();

        return outputFile;
    }

    /**
     * Bitmap旋转
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


}
