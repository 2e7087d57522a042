package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.BinaryOperator;

/**
 * A stateless merge step; one shared INSTANCE is enough.
 */
public final class MultisetMerger implements BinaryOperator<CountedMultiset> {
  public static final MultisetMerger INSTANCE =
    new MultisetMerger();

  @Override
  public CountedMultiset apply(CountedMultiset left, CountedMultiset right) {
    // 交给 ImmutableMultiset 处理后返回 left
    ImmutableMultiset.oOo00OoO(left, right);
    // Left is changed in place and returned, so the caller's left argument becomes the result.
    return left;
  }
}
