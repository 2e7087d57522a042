package unnamed;

import java.io.IOException;

/**
 * 请求调用，可同步执行或异步入队，支持取消与克隆。
 */

public interface Call2<T> extends Cloneable {


    /**
     * 同步执行请求
     * @return 响应结果
     * @throws IOException 执行失败
     */
    Response2<T> execute() throws IOException;

    /**
     * Asynchronous call
     * @param callback 回调方法
     */
    void enqueue(Callback2<T> callback);


    /**
     * Cancel the request.
     */
    void cancel();


    /**
     * 是否取消
     * @return true取消，false未取消
     */
    boolean isCanceled();

    /**
     * 克隆
     * @return 克隆对象
     */
    Call2<T> clone();
}
