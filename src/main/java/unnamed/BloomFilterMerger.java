package unnamed;

import com.google.common.hash.BloomFilter;

import java.util.function.BinaryOperator;

public final class BloomFilterMerger implements BinaryOperator {

    public static final BloomFilterMerger INSTANCE = new BloomFilterMerger();

    @Override
    public final Object apply(Object filter1, Object filter2) {
        BloomFilter filter = (BloomFilter) filter1;
        filter.putAll((BloomFilter) filter2);
        return filter;
    }
}
