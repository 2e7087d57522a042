/*
 * Merges two multisets by adding every element of the right, with its count, into the left. It
 * returns the mutated left.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class MultisetMerger implements BinaryOperator<Multiset> {
  public static final MultisetMerger INSTANCE =
    new MultisetMerger();

  @Override
  public Multiset apply(Multiset left, Multiset right) {
    left.addAll(right);
    return left;
  }
}
