package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlobalConfigSubscriber {
    public AdCacheMonitor cacheMonitor;

    public void registerSubscriber() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(GlobalConfigEvent event) {
        AdUploadConfig config = event.getConfig();
        if (config != null
                && config.adReqFreqConfigDto != null
        ) {
            if (config.adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1) {
                if (cacheMonitor == null) {
                    cacheMonitor = new AdCacheMonitor();
                    cacheMonitor.start();
                    cacheMonitor.startLoading();
                }
            } else {
                if (cacheMonitor != null) {
                    cacheMonitor.stopCountDown();
                    cacheMonitor.stop();
                }
                cacheMonitor = null;
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
