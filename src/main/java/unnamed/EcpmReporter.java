package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface EcpmReporter {

    int getPriority();

    void reportEcpm(AdLoader adLoader, EcpmReporter.Listener listener);

    void reset(Listener holder);

    public interface Listener {
        void onArpuChanged(String msg);
    }
}
