package unnamed;

public class DowngradeTracker {
    public static final long[][] DOWNGRADE_LEVELS = new long[][]{
            new long[]{2 * 60 * 1000, 0L, 12L},
            new long[]{2 * 60 * 1000, 5L, 1L},
            new long[]{4 * 60 * 1000, 5L, 1L},
            new long[]{8 * 60 * 1000, 4, 1L},
            new long[]{16 * 60 * 1000, 2, 1L},
    };
    public String cacheKey;
    public PrefsHolder storage;
    public int downgradeIndex;

    public DowngradeTracker(String cacheKey, PrefsHolder storage) {
        this.cacheKey = cacheKey;
        this.storage = storage;
        this.downgradeIndex = 0;

        long downgradeTime = storage.preferences.getLong(StringBuilders.concat(new StringBuilder(), this.cacheKey, "downgrade_time"), 0);
        long now = System.currentTimeMillis();
        // a stored downgrade index is kept for three hours, then cleared
        if (now - downgradeTime < 3 * 60 * 60 * 1000) {
            this.downgradeIndex = this.storage.preferences.getInt(this.cacheKey + "downgrade_index", 0);
        } else {
            this.storage.preferences.edit().remove(this.cacheKey + "downgrade_time")
                    .remove(this.cacheKey + "downgrade_index").apply();
        }
    }

}
