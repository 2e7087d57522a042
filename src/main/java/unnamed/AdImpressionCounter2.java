package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.MMKVUtils;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdImpressionCounter2 implements EcpmReporter {

    public static final String ROOT_KEY = StringDecryptor.decrypt("");
    public static final String COUNT_KEY;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV store = MMKVUtils.mmkvWithID(StringDecryptor.decrypt(""));

    public int count;

    static {
        StringDecryptor.decrypt("");
        COUNT_KEY = StringDecryptor.decrypt("");
    }

    public AdImpressionCounter2() {
        this.count = store.getInt(StringDecryptor.decrypt(""), 0);
    }

    @Override
    public void reset(Listener loadListener) {
        IUserService userService = ModuleService.getService(IUserService.class);

        if (userService != null) {
            long attributionTime = userService.getUserAttributionTime();
            long now = System.currentTimeMillis();
            // counting stops one day after user attribution
            if (now - attributionTime > 24 * 3600 * 1000) {
                String s2 = StringDecryptor.decrypt("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }
        }

        lock.writeLock().lock();
        try {
            ++count;
            String value = StringDecryptor.decrypt("") + count;

            loadListener.onArpuChanged(String.valueOf(count));

            store.encode(COUNT_KEY, count);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        }
        lock.writeLock().unlock();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public int getPriority() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 10030;
    }

    @Override
    public void reportEcpm(AdLoader loader, Listener listener) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
