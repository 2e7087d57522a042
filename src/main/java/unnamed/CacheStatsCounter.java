package unnamed;

import com.google.common.cache.LongAddables;

public final class CacheStatsCounter implements StatusCallback {        //此类是进行内存缓存数据统计的计数器
    public final LongAddable hitCount = LongAddables.create();
    public final LongAddable missCount = LongAddables.create();
    public final LongAddable loadSuccessCount = LongAddables.create();
    public final LongAddable loadExceptionCount = LongAddables.create();
    public final LongAddable totalLoadTime = LongAddables.create();
    public final LongAddable evictionCount = LongAddables.create();

    @Override
    public StatsSnapshot snapshot() {
        return new StatsSnapshot(this.hitCount.sum(), this.missCount.sum(), this.loadSuccessCount.sum(), this.loadExceptionCount.sum(), this.totalLoadTime.sum(), this.evictionCount.sum());
    }   //生成统计数据的快照并且返回

    public void incrementBy(StatusCallback other) {
        StatsSnapshot otherSnapshot = other.snapshot();
        this.hitCount.add(otherSnapshot.getHitCount());
        this.missCount.add(otherSnapshot.getMissCount());
        this.loadSuccessCount.add(otherSnapshot.getLoadSuccessCount());
        this.loadExceptionCount.add(otherSnapshot.getLoadExceptionCount());
        this.totalLoadTime.add(otherSnapshot.getTotalLoadTime());
        this.evictionCount.add(otherSnapshot.getEvictionCount());
    }

    @Override
    public void recordMisses(int count) {
        this.missCount.add((long)count);
    }

    @Override
    public void recordLoadException(long loadTime) {
        this.loadExceptionCount.increment();
        this.totalLoadTime.add(loadTime);
    }

    @Override
    public void recordLoadSuccess(long loadTime) {
        this.loadSuccessCount.increment();
        this.totalLoadTime.add(loadTime);
    }

    @Override
    public void recordHits(int count) {
        this.hitCount.add((long)count);
    }

    @Override
    public void recordEviction() {
        this.evictionCount.increment();
    }

}
