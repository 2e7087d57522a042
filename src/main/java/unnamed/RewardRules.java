package unnamed;

/**
 * When the live wallpaper's ball turns red: once a clean is due again, as for the boost tile
 * (the last clean longer ago than the tile's refresh interval).
 */
public final class RewardRules {

    public static final RewardRules INSTANCE = new RewardRules();

    public long getTarget() {
        return 5 * 60 * 1000L;
    }

    public boolean isReached(long lastCleanTime, long interval) {
        return ClearBoostWidget.INSTANCE.isIntervalElapsed(lastCleanTime, interval);
    }
}
