/*
 * Callback delivering a boolean flag and two string lists together.
 */
package unnamed;

import java.util.List;

public interface ListResultCallback {
    void onResult(boolean flag, List<String> first, List<String> second);
}
