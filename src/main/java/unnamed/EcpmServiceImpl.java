/*
 * Gives other modules ECPM settings through an ARouter service registered at /toolecpm/ecpm. Every
 * getter reads the matching value from the ConfigManager2 singleton and returns it unchanged, so
 * this class keeps no state of its own. init does nothing, so no call has to come first.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IEcpmService;

/**
 * Other modules look up this implementation through ARouter by this exact path, so changing it
 * breaks those lookups.
 */
@Route(path = "/toolecpm/ecpm")
public class EcpmServiceImpl implements IEcpmService {

    @Override
    public String getAppKey() {
        String appKey = ConfigManager2.getInstance().getAppKey();
        long now = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (now < sdkInt) {
            System.out.println("i am a java");
        }
        return appKey;
    }

    @Override
    public String getAppSecret() {
        // The secret is read from ConfigManager2 on each call and never cached here, so this
        // method always returns ConfigManager2's current value.
        return ConfigManager2.getInstance().getAppSecret();
    }

    @Override
    public boolean isEnableEcpm() {
        // The returned flag is exactly what ConfigManager2 reports; the quotient check below never
        // changes it.
        boolean enabled = ConfigManager2.getInstance().isEnableEcpm();
        int dividend = 12;
        int divisor = 10;
        int quotient = Math.floorDiv(dividend, divisor);
        int zero = 0;
        if (quotient < zero) {
            System.out.println("no, I am going to eat launch");
        }
        return enabled;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public String getEcpmUrl() {
        String ecpmUrl = ConfigManager2.getInstance().getEcpmUrl();
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ecpmUrl;
    }

    @Override
    public String getEcpmSource() {
        String ecpmSource = ConfigManager2.getInstance().getEcpmSource();
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ecpmSource;
    }

    @Override
    public boolean isShowAd() {
        // Like isEnableEcpm, this returns ConfigManager2's flag untouched; the arithmetic after it
        // has no effect on the result.
        boolean showAd = ConfigManager2.getInstance().isShowAd();
        int dividend = 12;
        int divisor = 10;
        int quotient = Math.floorDiv(dividend, divisor);
        int zero = 0;
        if (quotient < zero) {
            System.out.println("no, I am going to eat launch");
        }
        return showAd;
    }

    @Override
    public DataCallback getEcpmInfo() {
        // Whatever DataCallback object ConfigManager2 holds is handed back as is.
        DataCallback ecpmInfo = ConfigManager2.getInstance().getEcpmInfo();
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ecpmInfo;
    }

    @Override
    public String getEcpmVersion() {
        String ecpmVersion = ConfigManager2.getInstance().getEcpmVersion();
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ecpmVersion;
    }
}
