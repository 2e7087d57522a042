/*
 * Tracks a status record (code, start and end times, count) and offers a reset and a snapshot
 * returned as CacheStats.
 */
package unnamed;

import com.google.common.cache.CacheStats;

public interface StatusCallback {
    CacheStats getStatus();
    
    void setCode(int p0);
    
    void setStartTime(long p0);
    
    void setEndTime(long p0);
    
    void setCount(int p0);
    
    void reset();
}
