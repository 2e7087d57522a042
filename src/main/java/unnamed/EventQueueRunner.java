/*
 * Delivers posted events one at a time on a thread from the dispatcher's executor. post() wraps
 * each event in a PooledMessage, queues it and submits this runnable only when no run is already
 * scheduled. run() drains the queue with a timed wait, then checks once more under the lock before
 * clearing the flag and ending.
 */
package unnamed;

import java.util.logging.Level;

public final class EventQueueRunner implements Runnable, Poster {
    public final PendingPostQueue queue;
    public final ActivityRegistry dispatcher;
    /**
     * Guarded by the lock on this object in post() and in the final check; volatile so the finally
     * reset is visible to other threads.
     */
    public volatile boolean scheduled;

    public EventQueueRunner(ActivityRegistry dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new PendingPostQueue();
    }

    @Override
    public void post(KeyedValue value, Object event) {
        PooledMessage message = PooledMessage.obtain(value, event);
        synchronized (this) {
            this.queue.enqueue(message);
            if (!this.scheduled) {
                this.scheduled = true;
                this.dispatcher.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                PooledMessage message = queue.dequeueTimed(1000);
                if (message == null) {
                    // The recheck holds the same lock as post(). A message that arrives after the
                    // timed wait either is found here, or post() sees scheduled as false and
                    // submits a new run.
                    synchronized (this) {
                        message = queue.dequeue();
                        if (message == null) {
                            scheduled = false;
                            return;
                        }
                    }
                }
                dispatcher.dispatch(message);
            }
        } catch (InterruptedException e) {
            dispatcher.getLogger().log(Level.WARNING,
                    Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Also resets the flag after an interrupt, so a later post() schedules a fresh run.
            scheduled = false;
        }
    }
}
