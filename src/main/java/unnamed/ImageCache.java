package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 缓存接口的定义
 */
public interface ImageCache {

    /**
     * 保存Bitmap
     * @throws IOException 保存时出现IO异常时向上抛出
     * @return 保存成功返回true，否则返回false
     */
    boolean save(String key, Bitmap bitmap) throws IOException;

    boolean saveStream(String key, InputStream is, IoUtils.CopyListener callback) throws IOException;

    File get(String key);

}
