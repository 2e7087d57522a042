/*
 * An ad source placeholder whose init does nothing and whose source type is the empty string.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * 没有广告源时的占位：从不就绪
 */
public class EmptyAdSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
    }

    @Override
    public String getSourceType() {
        return "";
    }
}
