package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The download-for-reward tasks: apps an ad offers a reward for once they are installed and opened. The task
 * dialog lists them and follows their changes.
 */
public final class RewardTaskManager {
    private static final RewardTaskManager INSTANCE = new RewardTaskManager();

    final List<AppInstallInfo> tasks = new CopyOnWriteArrayList<>();
    private final List<TaskListListener> listListeners = new CopyOnWriteArrayList<>();
    private final List<TaskItemListener> itemListeners = new CopyOnWriteArrayList<>();

    public static RewardTaskManager getInstance() {
        return INSTANCE;
    }

    public List<AppInstallInfo> getTaskList() {
        return new ArrayList<>(tasks);
    }

    public void addTaskListListener(TaskListListener listener) {
        listListeners.add(listener);
    }

    public void removeTaskListListener(TaskListListener listener) {
        listListeners.remove(listener);
    }

    public void addTaskItemListener(TaskItemListener listener) {
        itemListeners.add(listener);
    }

    public void removeTaskItemListener(TaskItemListener listener) {
        itemListeners.remove(listener);
    }

    /** The app of a task was opened from the list: the reward is earned and the task is done. */
    public void onTaskLaunched(AppInstallInfo info) {
        removeTask(info);
    }

    /** Takes a task off the list (given up or done). */
    public void removeTask(AppInstallInfo info) {
        if (tasks.remove(info)) {
            List<AppInstallInfo> now = getTaskList();
            for (TaskListListener listener : listListeners) {
                listener.onTaskListChanged(now);
            }
        }
    }
}
