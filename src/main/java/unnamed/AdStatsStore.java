/*
 * Persists ad counters as Gson JSON strings in a dedicated MMKV instance, with one key per counter
 * group. Each getter decodes a fresh object, or returns a new empty one when nothing is stored.
 * Callers change that object and then pass it to the matching save method. Each save overwrites
 * the whole group under its key.
 */
package unnamed;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告计数的持久化：按广告位类型、按广告源的每日计数
 */
public class AdStatsStore {

    private static final String STORE_ID = "ad_stats_store";

    private static final String KEY_TYPE_COUNTS = "type_counts";

    private static final String KEY_SOURCE_COUNTS = "source_counts";

    private static final String KEY_POSITION_COUNTS = "position_counts";

    private static final Gson GSON = new Gson();

    /** 按广告位类型：当日展示、当日非默认源展示、累计加载 */
    public static class TypeCounts {
        public long timestamp;
        /**
         * Gson writes the Integer map keys as JSON strings and parses them back to Integer,
         * because the field's declared type drives reading.
         */
        public ConcurrentHashMap<Integer, Integer> dailyCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> dailySourceCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> totalCounts = new ConcurrentHashMap<>();
    }

    /** 按广告源：当日次数 */
    public static class SourceCounts {
        public long timestamp;
        public ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();
    }

    /** 按广告源：当日请求次数 */
    public static class PositionCounts {
        public long timestamp;
        public ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();
    }

    public static TypeCounts getTypeCounts() {
        TypeCounts counts = read(KEY_TYPE_COUNTS, TypeCounts.class);
        // A missing key yields a new empty object with timestamp 0, so these getters never return
        // null.
        return counts != null ? counts : new TypeCounts();
    }

    public static SourceCounts getSourceCounts() {
        SourceCounts counts = read(KEY_SOURCE_COUNTS, SourceCounts.class);
        return counts != null ? counts : new SourceCounts();
    }

    public static PositionCounts getPositionCounts() {
        PositionCounts counts = read(KEY_POSITION_COUNTS, PositionCounts.class);
        return counts != null ? counts : new PositionCounts();
    }

    public static void saveTypeCounts(TypeCounts counts) {
        write(KEY_TYPE_COUNTS, counts);
    }

    public static void saveSourceCounts(SourceCounts counts) {
        write(KEY_SOURCE_COUNTS, counts);
    }

    public static void savePositionCounts(PositionCounts counts) {
        write(KEY_POSITION_COUNTS, counts);
    }

    private static <T> T read(String key, Class<T> type) {
        // Opens the MMKV instance by id on every call. A missing key returns null instead of a
        // default string.
        String json = MMKV.mmkvWithID(STORE_ID).decodeString(key, null);
        // Malformed stored JSON makes Gson throw an unchecked exception, which passes to the
        // caller.
        return json == null ? null : GSON.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        // Replaces the whole stored JSON string for the key.
        MMKV.mmkvWithID(STORE_ID).encode(key, GSON.toJson(value));
    }
}
