package unnamed;

import java.util.List;

/**
* <p>
 * List回调
 */

public final class ListCallbackUtils {

    /**
     * 用于List回调
     * @param callback
     * @param data
     * @param state
     * @param <T>
     */
    public static<T> void dispatchListResult(DataCallback<List<T>> callback, List<T> data, boolean state){
    }

}
