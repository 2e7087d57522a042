/*
 * Wraps a merge function. For each pair it calls ImmutableTable's static helper with the merger
 * and both values, then returns the first value as the result.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator {
    public final BinaryOperator merger;

    public TableMergeOperator(BinaryOperator merger) {
        this.merger = merger;
    }

    @Override
    public final Object apply(Object table1, Object table2) {
        BinaryOperator merger = this.merger;
        ImmutableTable.oooOOO00 first = (ImmutableTable.oooOOO00) table1;
        ImmutableTable.o00Oo00(merger, first, (ImmutableTable.oooOOO00) table2);
        return first;
    }
}
