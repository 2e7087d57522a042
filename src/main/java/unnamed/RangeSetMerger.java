package unnamed;

import com.google.common.collect.ImmutableRangeSet;

import java.util.function.BinaryOperator;

public final class RangeSetMerger implements BinaryOperator
{
   public static final RangeSetMerger INSTANCE = new RangeSetMerger();

   @Override
   public final Object apply(Object first, Object second)
   {
      ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) first;
      builder.combine((ImmutableRangeSet.Builder) second);
      return builder;
   }
}
