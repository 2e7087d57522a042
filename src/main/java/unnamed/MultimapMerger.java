package unnamed;

import com.google.common.collect.Multimap;

import java.util.function.BinaryOperator;

/**
 * Binary operator that puts all entries of the second operand into the first and returns the first.
 */
public final class MultimapMerger implements BinaryOperator {
  public static final MultimapMerger MERGER = new MultimapMerger();

  @Override
  public final Object apply(Object left, Object right) {
    Multimap result = (Multimap) left;
    result.putAll((Multimap) right);
    return result;
  }
}
