package unnamed;

import org.jetbrains.annotations.Nullable;

public final class Equality {

  public static boolean equal(@Nullable Object a, @Nullable Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
