package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class SimpleBitmapDisplayer implements ImageLoadListener {
    @Override
    public void onLoadingComplete(Bitmap loadedBitmap, ImageInfo imageInfo, LoadedFrom loadedFrom) {
        imageInfo.setImageBitmap(loadedBitmap);
    }
}
