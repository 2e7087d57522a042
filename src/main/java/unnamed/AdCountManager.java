package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.base.utils.TimeCompat;

import java.util.concurrent.ConcurrentHashMap;

public class AdCountManager {

    public AdStatsStore.SourceCounts counters;
    public AdStatsStore.TypeCounts positionCounters;
    public AdStatsStore.PositionCounts sourceCounters = null;

    public static AdCountManager getInstance() {
        AdCountManager instance = AdCountManager.SingletonHolder.getInstance();
        for (int i = 0; i < 10; i++) {}
        return instance;
    }

    public static class SingletonHolder {
        public static final AdCountManager instance = new AdCountManager();

        public static AdCountManager getInstance() {
            AdCountManager result = instance;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
    }

    public int getPositionCount(int position) {
        ConcurrentHashMap<Integer, Integer> stateMap = getPositionStats().dailyCounts;
        if (!stateMap.isEmpty() && stateMap.containsKey(position)) {
            Integer result = stateMap.get(position);
            if (result != null) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return result;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    public int getPositionSourceCount(int position) {
        ConcurrentHashMap<Integer, Integer> stateMap = getPositionStats().dailySourceCounts;
        if (!stateMap.isEmpty() && stateMap.containsKey(position)) {
            Integer result = stateMap.get(position);
            if (result != null) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return result;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 0;
    }

    public final AdStatsStore.TypeCounts getPositionStats() {
        if (positionCounters == null) {
            positionCounters = AdStatsStore.getTypeCounts();
        }
        long time = positionCounters.timestamp;
        if (!TimeCompat.isSameDay(System.currentTimeMillis(), time)) {
            positionCounters.timestamp = System.currentTimeMillis();
            positionCounters.dailyCounts = new ConcurrentHashMap<>();
            positionCounters.dailySourceCounts = new ConcurrentHashMap<>();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return positionCounters;
    }

    public int getSourceCount(String adSourceType) {
        ConcurrentHashMap<String, Integer> counters = getSourceCounters();
        if (!counters.isEmpty() && counters.containsKey(adSourceType)) {
            Integer result = counters.get(adSourceType);
            if (result != null) {
                for (int i = 0; i < 10; i++) {}
                return result;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return 0;
    }

    public int getPositionLoadCount(int position) {
        ConcurrentHashMap<Integer, Integer> stats = getPositionStats().totalCounts;
        if (!stats.isEmpty() && stats.containsKey(position)) {
            Integer result = stats.get(position);
            if (result != null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
       return 0;
    }


    public final AdStatsStore.SourceCounts getPositionCounters() {
        if (counters == null) {
            counters = AdStatsStore.getSourceCounts();
        }
        long time = counters.timestamp;
        if (!TimeCompat.isSameDay(System.currentTimeMillis(), time)) {
            counters.timestamp = System.currentTimeMillis();
            counters.counts = new ConcurrentHashMap<>();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return counters;
    }

    public int getSourceRequestCount(String adSource) {
        ConcurrentHashMap<String, Integer> counters = getPositionCounters().counts;
        if (!counters.isEmpty() && counters.containsKey(adSource)) {
            Integer result = counters.get(adSource);
            if (result != null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    public int getDefaultSourceCount() {
        int count = getSourceRequestCount(StringDecryptor.decrypt(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return count;
    }

    @NonNull
    public final ConcurrentHashMap<String, Integer> getSourceCounters() {
        if (sourceCounters == null) {
            sourceCounters = AdStatsStore.getPositionCounts();
        }
        long time = sourceCounters.timestamp;
        if (!TimeCompat.isSameDay(System.currentTimeMillis(), time)) {
            sourceCounters.timestamp = System.currentTimeMillis();
            sourceCounters.counts = new ConcurrentHashMap<>();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        if (sourceCounters.counts == null) {
            sourceCounters.counts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> result = sourceCounters.counts;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public void recordLoad(AdLoader loader) {
        int position = loader.getPositionType();
        AdStatsStore.TypeCounts counters = getPositionStats();
        ConcurrentHashMap<Integer, Integer> stateMap = counters.dailyCounts;
        ConcurrentHashMap<Integer, Integer> sourceStateMap = counters.dailySourceCounts;

        int count = 1;
        if (!stateMap.isEmpty() && stateMap.containsKey(position)) {
            Integer result = stateMap.get(position);
            if (result != null) {
                count += result;
            }
        }
        stateMap.put(position, count);

        if (loader.getSource() == null || !StringDecryptor.decrypt("").equals(loader.getSource().getSourceType())) {
            int sourceCount = 1;
            if (!sourceStateMap.isEmpty() && sourceStateMap.containsKey(position)) {
                Integer result = sourceStateMap.get(position);
                if (result != null) {
                    sourceCount += result;
                }
            }
            sourceStateMap.put(position, sourceCount);
        }

        int loadCount = 1;
        ConcurrentHashMap<Integer, Integer> loadStateMap = counters.totalCounts;
        if (!loadStateMap.isEmpty() && loadStateMap.containsKey(position)) {
            Integer result = loadStateMap.get(position);
            if (result != null) {
                loadCount += result;
            }
        }
        loadStateMap.put(position, loadCount);


        StringDecryptor.decrypt("");
        String countMessage = StringDecryptor.decrypt("") +
                position +
                StringDecryptor.decrypt("") +
                count;

        StringDecryptor.decrypt("");
        String loadMessage = StringDecryptor.decrypt("") +
                position +
                StringDecryptor.decrypt("") +
                loadCount;

        AdStatsStore.saveTypeCounts(counters);


        AdSource source = loader.getSource();
        if (source != null) {
            String sourceTypeString = source.getSourceType();
            AdStatsStore.SourceCounts stats = getPositionCounters();
            ConcurrentHashMap<String, Integer> sourceCountMap = stats.counts;

            int sourceCount = 1;
            int totalCount = 1;
            if (!sourceCountMap.isEmpty()) {
                if (sourceCountMap.containsKey(sourceTypeString)) {
                    Integer result = sourceCountMap.get(sourceTypeString);
                    if (result != null) {
                        sourceCount += result;
                    }
                }
                if (sourceCountMap.containsKey(StringDecryptor.decrypt(""))) {
                    Integer result = sourceCountMap.get(StringDecryptor.decrypt(""));
                    if (result != null) {
                        totalCount += result;
                    }
                }
            }
            sourceCountMap.put(StringDecryptor.decrypt(""), totalCount);
            sourceCountMap.put(sourceTypeString, sourceCount);


            StringDecryptor.decrypt("");
            String totalMessage = StringDecryptor.decrypt("") + totalCount;


            StringDecryptor.decrypt("");
            String sourceMessage = StringDecryptor.decrypt("") + sourceTypeString +
                    StringDecryptor.decrypt("") +
                    sourceCount;

            AdStatsStore.saveSourceCounts(stats);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void recordSourceCount(String adSource) {
        if (adSource == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stateMap = getSourceCounters();
        int count = 1;
        if (!stateMap.isEmpty() && stateMap.containsKey(adSource)) {
            Integer result = stateMap.get(adSource);
            if (result != null) {
                count += result;
            }
        }
        stateMap.put(adSource, count);

        StringDecryptor.decrypt("");
        String message = adSource + StringDecryptor.decrypt("") + count;

        AdStatsStore.savePositionCounts(sourceCounters);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
