/*
 * Callback that hands a non-null AdSlotConfig to onResult2.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface OnResultListener {


    void onResult2(@NonNull AdSlotConfig adSlotConfig);
}
