package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.MMKVUtils;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Counts impressions of ads with position type 6 or 4 and reports the count via the listener.
 *
 * <p>The impression count is persisted in MMKV across application restarts.
 */
public class AdImpressionCounter implements EcpmReporter {

    public static final String unusedKey = StringDecryptor.decrypt("");
    public static final String countKey;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public final MMKV store = MMKVUtils.mmkvWithID(StringDecryptor.decrypt(""));

    /**
     * The impression count, loaded from {@link #store}.
     */
    public int count = store.getInt(StringDecryptor.decrypt(""), 0);

    static {
        StringDecryptor.decrypt("");
        countKey = StringDecryptor.decrypt("");
    }

    @Override
    public void reset(Listener listener) {
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getPriority() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 5;
    }

    @Override
    public void reportEcpm(AdLoader adLoader, Listener listener) {
        if (adLoader == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        int positionType = adLoader.getPositionType();

        switch (positionType) {
            case 6:
            case 4:
                lock.writeLock().lock();
                try {
                    count++;
                    String adPositionId = adLoader.getPositionId();
                    String debugMessage = StringDecryptor.decrypt("") + adPositionId;
                    String debugMessage2 = StringDecryptor.decrypt("") + count;
                    listener.onArpuChanged(String.valueOf(count));
                    store.encode(countKey, count);
                } finally {
                    lock.writeLock().unlock();
                }
                break;
        }

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

}
