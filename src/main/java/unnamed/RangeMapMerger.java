package unnamed;

import com.google.common.collect.ImmutableRangeMap;

import java.util.function.BinaryOperator;

public final class RangeMapMerger implements BinaryOperator<ImmutableRangeMap.Builder> {
    public static final RangeMapMerger INSTANCE = new RangeMapMerger();

    @Override
    public final ImmutableRangeMap.Builder apply(ImmutableRangeMap.Builder builder, ImmutableRangeMap.Builder other) {
        builder.combine(other);
        return builder;
    }
}
