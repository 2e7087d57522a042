package unnamed;

import com.google.common.util.concurrent.AtomicLongMap;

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
      AtomicLongMap.oO0OoO0(value, oldValue);
    return value;
  }
}
