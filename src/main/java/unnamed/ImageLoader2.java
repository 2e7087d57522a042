package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * 封装的图片加载接口
 *
 * */
public interface ImageLoader2 {


    /**
     * 加载图片
     */
    void loadImage(ImageView imageView, String imageUrl, Context context);


}
