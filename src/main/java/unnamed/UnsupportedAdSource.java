/*
 * Stands for an ad platform that is not integrated: init does nothing, and it only reports the
 * platform name it was built with.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * 没有接入的广告平台：记下平台名，从不就绪
 */
public class UnsupportedAdSource extends AdSource {

    private final String sourceType;

    public UnsupportedAdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams params) {
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
