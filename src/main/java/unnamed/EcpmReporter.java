package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface EcpmReporter {

    int getAdPosition();

    void loadAd(AdLoader adLoader, EcpmReporter.Listener listener);

    void setLoadListener(Listener holder);

    public interface Listener {
        void onError(String msg);
    }
}
