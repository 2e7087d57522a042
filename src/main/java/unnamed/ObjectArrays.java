/*
 * Static helpers that copy collections and ranges into Object or typed arrays and check arrays for
 * null elements. The typed copies reuse the caller's array when it is large enough, grow it
 * through copyOfArray when it is not, and set the slot just past the data to null. Range copies
 * validate the start and end through ArgumentChecks before copying.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Iterator;

@GwtCompatible(emulated = true)
public final class ObjectArrays {
    public static <T> T[] copyOfArray(T[] original, int newLength) {
        return ArrayCopies.newArray(original, newLength);
    }

    public static Object[] toObjectArray(Collection<?> collection) {
        Object[] array = new Object[collection.size()];
        copyIterableInto(collection, array);
        return array;
    }

    public static <T> T[] toTypedArray(Collection<?> collection, T[] outputArray) {
        int size = collection.size();
        // Reuses outputArray when it holds all elements; otherwise a new array of exactly size
        // elements comes from copyOfArray.
        T[] resultArray = (outputArray.length < size) ? copyOfArray(outputArray, size) : outputArray;
        copyIterableInto(collection, resultArray);
        // Marks the end of the data: with size 3 and an array of length 5, index 3 becomes null
        // and index 4 is left as it was.
        if (resultArray.length > size) {
            resultArray[size] = null;
        }
        return resultArray;
    }

    @CanIgnoreReturnValue
    public static Object[] checkElementsNotNull(Object... array) {
        return checkEachElementNotNull(array, array.length);
    }

    public static Object[] copyOfRange(Object[] source, int start, int length) {
        int end = start + length;
        ArgumentChecks.checkPositionIndexes(start, end, source.length);
        // A zero length returns a fresh empty array without calling arraycopy.
        if (length == 0) {
            return new Object[0];
        }
        Object[] resultArray = new Object[length];
        System.arraycopy(source, start, resultArray, 0, length);
        return resultArray;
    }

    @CanIgnoreReturnValue
    public static Object[] copyIterableInto(Iterable<?> source, Object[] target) {
        int i = 0;
        for (Object obj : source) {
            // The target must have room for every element, or an ArrayIndexOutOfBoundsException is
            // thrown partway through.
            target[i++] = obj;
        }
        return target;
    }

    @CanIgnoreReturnValue
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    public static <T> T[] copyRangeInto(Object[] source, int start, int length, T[] target) {
        int end = start + length;
        ArgumentChecks.checkPositionIndexes(start, end, source.length);

        // Détermine la taille
        if (target.length < length) {
            target = copyOfArray(target, length);
        } else if (target.length > length) {
            // As in toTypedArray, the slot right after the copied range is set to null when the
            // target is longer.
            target[length] = null;
        }

        System.arraycopy(source, start, target, 0, length);
        return target;
    }

    @CanIgnoreReturnValue
    public static Object[] checkEachElementNotNull(Object[] array, int length) {
        // Checks only the first length slots; the first null found throws a NullPointerException
        // naming its index.
        for (int i = 0; i < length; i++) {
            checkElementNotNull(array[i], i);
        }
        return array;
    }
}
