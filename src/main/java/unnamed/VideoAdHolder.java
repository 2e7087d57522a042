package unnamed;

import android.util.Pair;

import com.xm.ark.adcore.ad.vedio_ad.VideoPlayAd;
import com.xm.ark.adcore.core.IAdListener;

public class VideoAdHolder {
    public static volatile VideoAdHolder sInstance;
    public volatile VideoPlayAd<?> videoAd;
    public volatile IAdListener adListener;

    public static VideoAdHolder getInstance() {
        if (sInstance == null) {
            synchronized (VideoAdHolder.class) {
                if (sInstance == null) {
                    sInstance = new VideoAdHolder();
                }
            }
        }
        return sInstance;
    }

    public Pair<VideoPlayAd<?>, IAdListener> takePending() {
        Pair<VideoPlayAd<?>, IAdListener> result =
                new Pair<>(videoAd, adListener);
        videoAd = null;
        adListener = null;
        return result;
    }


}
