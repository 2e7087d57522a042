package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class LauncherTaskManager {

    public static class InstanceHolder {

        public static final LauncherTaskManager INSTANCE = new LauncherTaskManager();

        static {
            TaskListenerRegistry.getInstance().register(new LauncherTaskListener());
        }

        public static LauncherTaskManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 移除任务
     *
     * @param task
     */
    public synchronized void removeTask(LauncherTasks.Task task) {
        taskQueue.remove(task);
    }

    public static LauncherTaskManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public final TaskQueue taskQueue = new TaskQueue();


    /**
     * 添加任务
     *
     * @param task
     */
    public synchronized void addTask(LauncherTasks.Task task) {
        taskQueue.execute(task);
    }

    public static class TaskQueue {
        public LinkedBlockingQueue<Runnable> pendingTasks;
        public ThreadPoolExecutor executor;

        public TaskQueue() {
            initExecutor();
        }

        public void remove(LauncherTasks.Task task) {
            for (Runnable r : pendingTasks) {
                if (r instanceof TaskRunnable && ((TaskRunnable) r).task == task) {
                    pendingTasks.remove(r);
                    break;
                }
            }
        }

        public void execute(LauncherTasks.Task task) {
            executor.execute(new TaskRunnable(task));
        }

        public final void initExecutor() {
            pendingTasks = new LinkedBlockingQueue<>();
            executor = ThreadPoolUtils.newExecutor(3, pendingTasks, "LauncherTask");
        }
    }

    public static class TaskRunnable implements Runnable {
        public final LauncherTasks.Task task;
        //结束标志
        public boolean cancelled;

        public TaskRunnable(LauncherTasks.Task task) {
            this.task = task;
            this.cancelled = false;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj) || obj == task;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            task.start();
        }
    }
}
