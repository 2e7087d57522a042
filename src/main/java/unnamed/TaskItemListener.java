package unnamed;

/** Told each time one reward-download task changes (its status). */
public interface TaskItemListener {
    void onTaskItemChanged(AppInstallInfo appInstallInfo);
}
