package unnamed;

/**
 * 功能描述：树立{@link #onResult(int)}抽象接口以传递int型结果值
 */
public interface IntResultListener {

    /**
     * 处理int型结果值
     *
     * @param result int型结果值
     */
    void onResult(int result);
}
