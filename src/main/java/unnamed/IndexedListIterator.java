package unnamed;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.annotations.GwtCompatible;

import java.util.NoSuchElementException;

/**
 * An iterator for a list which lets subclasses specify the elements one by one.
 */
@GwtCompatible
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    /**
     * position runs from 0 to size inclusive and is the index that next() would return.
     */
    public final int size;
    public int position;

    /**
     * Returns the element with the specified {@code index}. This method is called by {@link
     * #next()}.
     */
    public abstract E elementAt(int index);

    public IndexedListIterator(int size) {
        this(size, 0);
    }

    public IndexedListIterator(int size, int position) {
        // position may equal size, which starts the iterator at the end where only previous() can
        // move.
        ArgumentChecks.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the old index, e.g. position 2 yields elementAt(2)
        // and leaves position at 3.
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement makes previous() right after next() return that same element again.
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
