package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import java.util.function.BinaryOperator;

/**
 * Combines two partial sorted-map builders into the first one.
 */
public final class SortedMapMerger implements BinaryOperator {
    public static final SortedMapMerger INSTANCE = new SortedMapMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        ImmutableSortedMap.Builder builder = (ImmutableSortedMap.Builder) obj;
        builder.combine((ImmutableSortedMap.Builder) obj2);
        return builder;
    }
}
