package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Predicate;

/**
 * A {@link Predicate} that also exposes {@link #apply}.
 */
@GwtCompatible
public interface FunctionPredicate<T> extends Predicate<T> {
  @CanIgnoreReturnValue
  boolean apply(T input);

  @Override
  boolean equals(Object object);

  @Override
  boolean test(T input);
}
