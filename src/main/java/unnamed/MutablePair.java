package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    /**
     * The second object in this <code>Pair</code>
     */
    @Nullable
    public T second;

    /**
     * The first object in this <code>Pair</code>
     */
    @Nullable
    public T first;


    /**
     * Compares the two specified objects for equality.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Compares this <code>Pair</code> to another object.
     * If the object is a <code>Pair</code>, this method will
     * return true if its <code>first</code> and <code>second</code> fields
     * are equal according to the <code>equals()</code> method.
     *
     * @param o the object to compare to this <code>Pair</code>
     * @return true if the components of this <code>Pair</code> are equal
     * to the components of the other pair
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MutablePair) {
            MutablePair<?> m = (MutablePair<?>) o;
            return objectsEqual(m.first, first) && objectsEqual(m.second, second);
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }


    /**
     * Returns a hash code value for the object.  This method is
     * supported for the benefit of hash tables such as those provided by
     * {@link java.util.HashMap}.
     *
     * @return a hash code value for this object.
     * @see Object#hashCode()
     * @see java.util.Hashtable
     */
    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    /**
     * Sets both objects of this pair.
     *
     * @param a the first object in the <code>Pair</code>
     * @param b the second object in the pair
     */
    public void set(T a, T b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
