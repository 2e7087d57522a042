/*
 * A List of String whose elements are stored as String, ByteString or byte[] and converted only
 * when read. get decodes an element to a String and caches it back only when the bytes are valid
 * UTF-8, so invalid bytes are kept intact. getByteString caches the ByteString form. Bulk adds
 * from another LazyStringList copy its raw elements without conversion.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractList<String> implements RandomAccess, LazyStringList {

    public static final LazyStringList EMPTY = new LazyStringArrayList().getUnmodifiableView();

    /**
     * Each slot holds a String, ByteString or byte[]. The conversion helpers cast anything else to
     * byte[] and fail with ClassCastException.
     */
    public final List<Object> values;

    public LazyStringArrayList() {
        values = new ArrayList<Object>();
    }

    public LazyStringArrayList(final LazyStringList lazyList) {
        // The list is pre-sized and then filled through addAll, which copies the source's raw
        // element references, so byte elements are not decoded.
        this.values = new ArrayList<Object>(lazyList.size());
        addAll(lazyList);
    }

    public static String toUtf8String(final Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            return ((ByteString)o).toStringUtf8();
        } else {
            return Utf8Utils.toStringUtf8((byte[]) o);
        }
    }

    public static ByteString toByteString(final Object o) {
        if (o instanceof ByteString) {
            return (ByteString) o;
        } else if (o instanceof String) {
            return ByteString.copyFromUtf8((String) o);
        } else {
            return ByteString.copyFrom((byte[]) o);
        }
    }

    @Override
    public boolean addAll(final Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends String> c) {
        Collection<?> collection = c;
        if (c instanceof LazyStringList) {
            // Unwrapping to the raw list skips decoding; a source holding two ByteStrings adds
            // those two ByteStrings, not Strings.
            collection = ((LazyStringList) c).getUnderlyingList();
        }
        final boolean ret = values.addAll(index, collection);
        modCount++;
        return ret;
    }

    @Override
    public void clear() {
        values.clear();
        modCount++;
    }

    @Override
    public String set(final int index, final String s) {
        // Returns the replaced element as a String. modCount stays unchanged because replacing a
        // slot does not change the list's structure.
        return toUtf8String(values.set(index, s));
    }

    @Override
    public void add(final int index, final String element) {
        values.add(index, element);
        modCount++;
    }

    @Override
    public String remove(final int index) {
        final Object o = values.remove(index);
        modCount++;
        return toUtf8String(o);
    }

    @Override
    public String get(final int index) {
        final Object o = values.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            final ByteString bs = (ByteString) o;
            final String s = bs.toStringUtf8();
            // Caching only valid UTF-8 keeps the original bytes available to getByteString, since
            // the decoded String may not turn back into the same bytes.
            if (bs.isValidUtf8()) {
                values.set(index, s);
            }
            return s;
        } else {
            final byte[] ba = (byte[]) o;
            final String s = Utf8Utils.toStringUtf8(ba);
            if (Utf8Utils.isValidUtf8(ba)) {
                values.set(index, s);
            }
            return s;
        }
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void addByteString(final ByteString element) {
        values.add(element);
        modCount++;
    }

    @Override
    public ByteString getByteString(final int index) {
        final Object o = values.get(index);
        final ByteString b = toByteString(o);
        // An identity check: only a slot whose element was converted is replaced, so an existing
        // ByteString stays in place.
        if (b != o) {
            values.set(index, b);
        }
        return b;
    }

    @Override
    public List<?> getUnderlyingList() {
        // Read-only view of the raw elements, used by addAll when this list is the source.
        return Collections.unmodifiableList(values);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }
}
