package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Utility helpers for copying arrays and customizing map makers, backed by Guava's
 * collections API.
 */
@GwtCompatible(emulated = true)
public final class ArrayCopies {

  // Sets

  public static <E> Set<E> newHashSetWithExpectedSize(int expectedSize) {
    return Sets.newHashSetWithExpectedSize(expectedSize);
  }

  public static <E> Set<E> newHashSet() {
    return Sets.newHashSet();
  }

  // Maps

  public static <K, V> Map<K, V> newHashMap() {
    return Maps.newHashMap();
  }

  // Arrays

  public static <T> T[] newArray(T[] reference, int length) {
    Class<?> type = reference.getClass().getComponentType();
    // the cast is safe because
    // result.getClass() == reference.getClass()
    @SuppressWarnings("unchecked")
    T[] result = (T[]) Array.newInstance(type, length);
    return result;
  }

  public static <E> Set<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
    return Sets.newLinkedHashSetWithExpectedSize(expectedSize);
  }

  public static <K, V> Map<K, V> newHashMapWithExpectedSize(int expectedSize) {
    return Maps.newHashMapWithExpectedSize(expectedSize);
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] copyOfRange(Object[] original, int from, int to, T[] arrayOfType) {
    return (T[]) Arrays.copyOfRange(original, from, to, arrayOfType.getClass());
  }

  public static MapMaker enableWeakKeys(MapMaker mapMaker) {
    mapMaker.weakKeys();
    return mapMaker;
  }

  public static <K, V> Map<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
    return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
  }
}
