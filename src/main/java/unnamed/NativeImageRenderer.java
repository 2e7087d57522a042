/*
 * Renders a native ad by loading its first image URL into the given ImageView with the default
 * image options.
 */
package unnamed;

import android.widget.ImageView;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.List;

public class NativeImageRenderer extends AdRenderer {

    /**
     * 展示第一张广告图片的控件
     */
    public ImageView imageView;

    public NativeImageRenderer(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void render(NativeAd<?> nativeAd) {
        if (imageView != null) {
            List<String> imageList = nativeAd.getImageUrlList();
            // A null or empty image list, like a null view, leaves the view untouched.
            if (imageList != null && !imageList.isEmpty()){
                AdImageLoader.getInstance().display(imageList.get(0) , imageView, ImageOptionUtils.getDefaultOption());
            }
        }

        for (int i = 0; i < 10; i++) {
        }
    }
}
