/*
 * Wraps a pooled ad loader with a global insertion number and a notified flag. compareTo orders
 * holders by eCPM, highest first, then by insertion order, for use in sorted sets.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * 缓存池里的一个广告：按 eCPM 从高到低排，同价时先放入的在前
 */
public class AdHolder implements Comparable<AdHolder> {

    private static long sequence;

    public final AdLoader adLoader;

    public final long order;

    public boolean notified;

    public AdHolder(AdLoader adLoader) {
        this.adLoader = adLoader;
        // Locking on the class guards the static counter, so two threads never get the same order
        // value.
        synchronized (AdHolder.class) {
            this.order = sequence++;
        }
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    /** 过期或已经展示过的广告不再能从池中取用 */
    public boolean isExpired() {
        return adLoader.isCacheExpired() || adLoader.isHasTransferShow();
    }

    @Override
    public int compareTo(AdHolder other) {
        // The arguments are swapped so higher eCPM sorts first: 5.0 comes before 3.0. Equal prices
        // fall back to order, so 7 comes before 9. Because order values are distinct, sorted sets
        // never treat two equal-priced holders as duplicates.
        int result = Double.compare(other.adLoader.getEcpm(), adLoader.getEcpm());
        return result != 0 ? result : Long.compare(order, other.order);
    }
}
