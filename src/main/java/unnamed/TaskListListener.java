package unnamed;

import java.util.List;

/** Told each time the reward-download task list changes. */
public interface TaskListListener {
    void onTaskListChanged(List<AppInstallInfo> infos);
}
