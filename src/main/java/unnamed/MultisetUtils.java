package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.Multiset;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class MultisetUtils {

    @Beta
    public static void forEachEntry(Multiset<?> multiset, ObjIntConsumer consumer) {
        ArgumentChecks.requireNonNull(consumer);
        multiset.entrySet().forEach((entry) -> consumer.accept(entry.getElement(), entry.getCount()));
    }

    public static void forEachElement(Multiset<?> multiset, Consumer consumer) {
        ArgumentChecks.requireNonNull(consumer);
        multiset.entrySet().forEach((entry) -> {
            Object element = entry.getElement();
            int count = entry.getCount();

            // each element is passed once per occurrence
            for(int i = 0; i < count; ++i) {
                consumer.accept(element);
            }
        });
    }

    public static Spliterator spliterator(Multiset<?> multiset) {
        return multiset.spliterator();
    }
}
