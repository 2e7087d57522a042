/*
 * Holds a keyed item with a label, a level and an expiry time in epoch milliseconds. Setting
 * expiresAt to a future millisecond makes isValid true; resetExpiry makes it false from then on.
 */
package unnamed;

/**
 * 带过期时间的节点
 */
public class ExpiringItem {

    public String label;
    public int level;
    public long expiresAt;
    public String key;

    public ExpiringItem(String key) {
        this.key = key;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public boolean isValid() {
        // Strictly greater, so an item expiring at exactly the current millisecond already counts
        // as expired.
        return expiresAt > System.currentTimeMillis();
    }

    public void resetExpiry() {
        expiresAt = 0;
    }

    public void setLevel(int newLevel) {
        this.level = newLevel;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
