package unnamed;

/**
 * Gets an int result when an operation ends.
 */
public interface IntCallback {

    /**
     * 结果回调
     *
     * @param result 操作的结果
     */
    void onResult(int result);
}
