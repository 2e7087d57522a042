package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class PersistentList<E> implements Iterable<E> {

    public static final PersistentList<Object> EMPTY = new PersistentList<>();

    @SuppressWarnings("unchecked")
    public static <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    /** Creates an empty list. */
    public PersistentList() {
        this.head = null;
        this.tail = null;
        this.size = 0;
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.size = 1 + tail.size();
    }

    public final E head;
    public final PersistentList<E> tail;
    public final int size;

    public int size() {
        return size;
    }

    public static int sizeOf(PersistentList<?> l) {
        return l.size();
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    // ------------------------------------------------------------------------
    // Implementation
    // ------------------------------------------------------------------------

    public final PersistentList<E> nodeAt(int index) {
        if (index < 0 || index > size())
            throw new IndexOutOfBoundsException();
        if (index == 0)
            return this;
        // invariant: index > 0, so this list is not empty and this.tail is set
        return this.tail.nodeAt(index - 1);
    }

    public E get(int index) {
        if (index < 0 || index >= size())
            throw new IndexOutOfBoundsException();

        try {
            return iteratorFrom(index).next();
        } catch (NoSuchElementException exc) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }

    /** Constructs a new list by prepending the given element to this list. */
    public PersistentList<E> prepend(E e) {
        return new PersistentList<>(e, this);
    }

    public final PersistentList<E> remove2(Object e) {
        if (size() == 0)
            return this;
        // invariant: size() > 0, so this.head and this.tail are set
        if (Objects.equals(this.head, e))
            return this.tail;
        // invariant: this.head != e, so result will either be this.tail
        // or a new list where e has been removed from this.tail
        PersistentList<E> tailMinusE = this.tail.remove2(e);
        if (tailMinusE == this.tail)
            return this;
        return new PersistentList<>(this.head, tailMinusE);
    }

    public PersistentList<E> removeAt(int i) {
        if (i < 0 || i >= size())
            throw new IndexOutOfBoundsException("Index: " + i);
        if (i == 0)
            return this.tail;
        return new PersistentList<>(this.head, this.tail.removeAt(i - 1));
    }

    public static class ConsIterator<E> implements Iterator<E> {

        public ConsIterator(PersistentList<E> l) {
            this.l = l;
        }

        public PersistentList<E> l;

        @Override
        public boolean hasNext() {
            return PersistentList.sizeOf(l) > 0;
        }

        @Override
        public E next() {
            if (!hasNext())
                throw new NoSuchElementException();
            E result = l.head;
            l = l.tail;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public final Iterator<E> iteratorFrom(int from) {
        return new ConsIterator<>(nodeAt(from));
    }
}
