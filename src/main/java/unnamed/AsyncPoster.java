/*
 * Runs event delivery on the dispatcher's executor. enqueue stores one pooled message and
 * schedules this runnable once, and each run takes one message and delivers it.
 */
package unnamed;

/**
 * 异步事件 分发器
 */
public class AsyncPoster implements Runnable, Poster {

    public final PendingPostQueue queue;
    public final EventBus dispatcher;

    public AsyncPoster(EventBus dispatcher) {
        this.dispatcher = dispatcher;
        queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(KeyedValue keyedValue, Object o) {
        PooledMessage pooledMessage = PooledMessage.obtain(keyedValue, o);
        queue.enqueue(pooledMessage);
        dispatcher.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        // Each enqueue queues one message and submits one run, so an empty queue here breaks that
        // pairing.
        PooledMessage pooledMessage = queue.poll();
        if (pooledMessage == null) {
            throw new IllegalStateException("No pending post available");
        }
        dispatcher.invokeSubscriber(pooledMessage);
    }
}
