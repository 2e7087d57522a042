/*
 * Process-wide cache that maps ad ids to StatisticsAdBean records and is reached through a lazily
 * created singleton. putBean stores a bean under its id, and getBean reads it back. getBean
 * returns null for an empty or unknown id.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

public class AdStatisticsCache {

    public LinkedTreeMap<String, StatisticsAdBean> beans = new LinkedTreeMap<>();

    /**
     * Volatile, so a thread that reads INSTANCE outside the lock sees a fully built object once
     * another thread has published it.
     */
    public static volatile AdStatisticsCache INSTANCE;

    /**
     * Double-checked locking. The unlocked check skips the lock after the first creation, and the
     * second check inside the lock stops two racing threads from each building an instance.
     */
    public static AdStatisticsCache getInstance() {
        if (INSTANCE == null) {
            try {
                // 加上锁
                synchronized (AdStatisticsCache.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new AdStatisticsCache();
                    }
                }
            } catch (Throwable e) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw e;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return INSTANCE;
    }

    public StatisticsAdBean getBean(String adId) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one returns null without
        // touching the map.
        if (TextUtils.isEmpty(adId)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        StatisticsAdBean bean = beans.get(adId);
        int i = 0;
        while (i < 10) {
            i++;
        }
        return bean;
    }

    public void putBean(String adId, StatisticsAdBean bean) {
        // Replaces any bean already stored under the same id. There is no empty-id check here, so
        // a bean stored under "" can never be read back through getBean.
        beans.put(adId, bean);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
