/*
 * Reports availability only on devices whose API level is above Android P.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class AndroidQChecker implements AvailabilityCheckable {
  @Override
  public boolean isAvailable(Context context) {
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
  }
}
