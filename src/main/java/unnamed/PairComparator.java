package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PairComparator {
    boolean precedes(@NotNull ItemType left, @NotNull ItemType right);

    boolean follows(@NotNull ItemType left, @NotNull ItemType right);

    public static final PairComparator DEFAULT = DefaultPairComparator.Companion.getDefault();

    public interface ComparatorCallback {
        boolean compare(@NotNull StepResult first, @NotNull StepResult second);
    }
}
