package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class BitmapHolder {
    public final int width;
    public final int height;
    public final String key;
    public final String fileName;

    @Nullable public Bitmap bitmap;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public BitmapHolder(int width, int height, String key, String fileName, String data) {
        this.width = width;
        this.height = height;
        this.key = key;
        this.fileName = fileName;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return fileName;
    }

    public String getKey() {
        return key;
    }

    public int getWidth() {
        return width;
    }

    public @Nullable Bitmap getBitmap() {
        return bitmap;
    }

    public int getHeight() {
        return height;
    }
}
