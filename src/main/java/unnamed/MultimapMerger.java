package unnamed;

import com.google.common.collect.Multimaps;

import java.util.function.BinaryOperator;

/**
 * Binary operator that passes both operands to {@code Multimaps.o000OOoO} and returns the first.
 */
public final class MultimapMerger implements BinaryOperator {
  public static final MultimapMerger MERGER = new MultimapMerger();

  @Override
  public final Object apply(Object left, Object right) {
    te0 result = (te0) left;
    Multimaps.o000OOoO(result, (te0) right);
    return result;
  }
}
