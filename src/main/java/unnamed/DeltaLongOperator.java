package unnamed;

import java.util.function.LongUnaryOperator;

public final class DeltaLongOperator implements
    LongUnaryOperator {
  public final long delta;

  public DeltaLongOperator(long delta) {
    this.delta = delta;
  }

  @Override
  public final long applyAsLong(long oldValue) {
      long value = delta;
    return value;
  }
}
