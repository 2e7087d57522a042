package unnamed;

import com.google.common.math.IntMath;
import com.google.common.annotations.GwtCompatible;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@GwtCompatible
public final class TopKSelector<T> {

    public static <T> TopKSelector<T> create(int k, Comparator<? super T> comparator) {
        return new TopKSelector<T>(comparator, k);
    }

    public final int k;
    public final Comparator<? super T> comparator;
    public final T[] heap;
    /**
     * The number of values currently stored in the buffer.
     */
    public int size;
    public T threshold;

    public TopKSelector(Comparator<? super T> comparator, int k) {
        ArgumentChecks.requireNonNullValue(comparator, "comparator");
        this.comparator = comparator;
        this.k = k;

        ArgumentChecks.checkArgInt(k >= 0, "k must be nonnegative, was %s", k);

        // The buffer holds up to 2k candidates before the threshold is rebuilt.
        this.heap = (T[]) new Object[2 * k];
        this.size = 0;
        this.threshold = null;
    }

    public void addAll(Iterator<? extends T> elements) {
        while (elements.hasNext()) {
            add(elements.next());
        }
    }

    public void add(T elem) {
        if (k == 0) {
            return;
        }
        if (size == 0) {
            heap[0] = elem;
            threshold = elem;
            size = 1;
        } else if (size < k) {
            heap[size++] = elem;
            if (comparator.compare(elem, threshold) > 0) {
                threshold = elem;
            }
        } else if (comparator.compare(elem, threshold) < 0) {
            // Once k elements are buffered, only those below the threshold are kept.
            heap[size++] = elem;
            if (size == 2 * k) {
                rebuildThreshold();
            }
        }
    }

    public final void rebuildThreshold() {

        int left = 0;
        int right = 2 * k - 1;
        int minThresholdPosition = 0;

        int iterations = 0;
        int maxIterations = IntMath.log2(right - left, RoundingMode.CEILING) * 3;
        while (left < right) {
            int pivotIndex = (left + right + 1) >>> 1;

            int pivotNewIndex = partition(left, right, pivotIndex);

            if (pivotNewIndex > k) {
                right = pivotNewIndex - 1;
            } else if (pivotNewIndex < k) {
                left = Math.max(pivotNewIndex, left + 1);
                minThresholdPosition = pivotNewIndex;
            } else {
                break;
            }
            iterations++;
            if (iterations >= maxIterations) {
                // Too many partition rounds: sort the remaining range instead.
                Arrays.sort(heap, left, right + 1, comparator);
                break;
            }
        }
        size = k;
        threshold = heap[minThresholdPosition];
        for (int i = minThresholdPosition + 1; i < k; i++) {
            if (comparator.compare(heap[i], threshold) > 0) {
                threshold = heap[i];
            }
        }
    }

    public List<T> getTopK() {
        Arrays.sort(heap, 0, size, comparator);
        if (size > k) {
            Arrays.fill(heap, k, heap.length, null);
            size = k;
            threshold = heap[k - 1];
        }
        return Collections.unmodifiableList((List<T>) Arrays.asList(Arrays.copyOf(heap, size)));
    }

    // A helper function to partition on [left, right]
    public final int partition(int left, int right, int pivotIndex) {
        T pivotValue = heap[pivotIndex];
        heap[pivotIndex] = heap[right];

        int pivotNewIndex = left;
        for (int i = left; i < right; i++) {
            if (comparator.compare(heap[i], pivotValue) < 0) {
                swap(pivotNewIndex, i);
                pivotNewIndex++;
            }
        }
        heap[right] = heap[pivotNewIndex];
        heap[pivotNewIndex] = pivotValue;
        return pivotNewIndex;
    }

    public final void swap(int i, int j) {
        T tmp = heap[i];
        heap[i] = heap[j];
        heap[j] = tmp;
    }
}
