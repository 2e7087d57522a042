package unnamed;

/**
 * 基础的事件处理类
 */

public abstract class BaseTask {

    /**
     * 事件响应
     *
     * @param event 事件实体
     */
    public void onEvent(Event2 event) {
        handleEvent();
    }


    /**
     * 事件处理
     */
    public abstract void handleEvent();
}
