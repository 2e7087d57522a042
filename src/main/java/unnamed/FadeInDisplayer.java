package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class FadeInDisplayer implements BitmapDisplayer {

    public final int durationMillis;

    public final boolean animateFromNetwork;
    public final boolean animateFromDisc;
    public final boolean animateFromMemory;

    public FadeInDisplayer(int durationMillis) {
        this(durationMillis, true, true, true);
    }

    public FadeInDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisc,
            boolean animateFromMemory) {
        this.durationMillis = durationMillis;
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisc = animateFromDisc;
        this.animateFromMemory = animateFromMemory;
    }

    public static void animate(View imageView, int durationMillis) {
        if (imageView != null) {
            AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
            fadeImage.setDuration(durationMillis);
            fadeImage.setInterpolator(new DecelerateInterpolator());
            imageView.startAnimation(fadeImage);
        }
    }

    @Override
    public void display(Bitmap loadedBitmap, ImageAware imageInfo, LoadedFrom from) {
        imageInfo.setImageBitmap(loadedBitmap);
        if ((animateFromNetwork && from == LoadedFrom.NETWORK)
                || (animateFromDisc && from == LoadedFrom.DISC_CACHE)
                || (animateFromMemory && from == LoadedFrom.MEMORY_CACHE)) {
            animate(imageInfo.getWrappedView(), durationMillis);
        }
    }
}
