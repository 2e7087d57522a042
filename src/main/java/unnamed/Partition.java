package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@GwtCompatible
public final class Partition<E> extends AbstractList<List<E>> implements RandomAccess {
    public transient ImmutableList<List<E>> parts;


    public static int slice(Partition partition, int from, int to) {
        return partition.subPartition(from, to);
    }

    public static ImmutableList getParts(Partition partition) {
        return partition.parts;
    }

    public final int subPartition(int from, int to) {
        throw null;
    }
}
