package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskDispatcher2 {
    /**
     * Executor of completion action.
     */
    public static final Executor completionExecutor = ThreadPools.newFixedThreadPool(5, "BlockCompleted");

    public static int delayMillis = 10;
    public static int batchSize = 5;

    public static boolean isBatchingEnabled() {
        return delayMillis > 0;
    }

    /**
     * @return {@code true} when the task has been execute.
     */
    public static boolean tryExecuteDirect(Task task) {
        return executeIfReady(task);
    }

    public static boolean executeIfReady(final Task task) {
        if (task.isReady()) {
            completionExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            });
            return true;
        }
        return false;
    }

    public static class MessageCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Task task = (Task) msg.obj;
                task.run();
            } else if (msg.what == 2) {
                ArrayList<Task> list = (ArrayList<Task>) msg.obj;
                dispatchBatch(list);
                dispatchFor(getInstance());
            }
            return true;
        }

        public final void dispatchBatch(ArrayList<Task> list) {
            for (Task task : list) {
                if (tryExecuteDirect(task)) {
                    continue;
                }
                task.run();
            }
            list.clear();
        }
    }

    public static final class InstanceHolder {
        public static final TaskDispatcher2 INSTANCE = new TaskDispatcher2();

        public static TaskDispatcher2 get() {
            return INSTANCE;
        }
    }

    public static TaskDispatcher2 getInstance() {
        return InstanceHolder.get();
    }

    public static void dispatchFor(TaskDispatcher2 dispatcher2) {
        dispatcher2.dispatchPending();
    }

    public final Object lock;
    public final ArrayList<Task> pendingList;
    public final Handler handler;
    public final LinkedBlockingQueue<Task> queue;


    public TaskDispatcher2() {
        this.lock = new Object();
        this.pendingList = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
        this.queue = new LinkedBlockingQueue<>();
    }

    public void submit(Task task) {
        dispatch(task, false);
    }

    public void dispatch(Task task, boolean syncProgressToDb) {
        if (task.isCancelled()) {
            task.run();
            return;
        }

        if (tryExecuteDirect(task)) {
            return;
        }

        if (!isBatchingEnabled() && !queue.isEmpty()) {
            synchronized (lock) {
                if (!queue.isEmpty()) {
                    for (Task item : queue) {
                        sendToHandler(item);
                    }
                }
                queue.clear();
            }
        }

        if (isBatchingEnabled() && !syncProgressToDb) {
            enqueue(task);
        } else {
            sendToHandler(task);
        }
    }

    public final void enqueue(Task task) {
        synchronized (lock) {
            queue.offer(task);
        }
        dispatchPending();
    }

    public final void sendToHandler(Task task) {
        handler.sendMessage(handler.obtainMessage(1, task));
    }

    public final void dispatchPending() {
        int delayMillis = 0;
        synchronized (lock) {
            if (!pendingList.isEmpty()) {
                return;
            }
            if (queue.isEmpty()) {
                return;
            }

            if (!isBatchingEnabled()) {
                queue.drainTo(pendingList);
            } else {
                delayMillis = TaskDispatcher2.delayMillis;
                int size = Math.min(queue.size(), TaskDispatcher2.batchSize);
                for (int i = 0; i < size; i++) {
                    pendingList.add(queue.remove());
                }
            }
        }
        handler.sendMessageDelayed(handler.obtainMessage(2, pendingList), delayMillis);
    }
}
