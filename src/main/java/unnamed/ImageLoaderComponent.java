package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Universal-Image-Loader's decoder of the app; it logs its work when asked to. */
public class ImageLoaderComponent extends BaseImageDecoder {
    public final Context context;

    public ImageLoaderComponent(boolean loggingEnabled, Context context) {
        super(loggingEnabled);
        this.context = context;
    }
}
