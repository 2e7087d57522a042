package unnamed

/**
 * Runnable carrying its scheduled time, 0 by default, and a SchedulerTask.
 */
abstract class TimedRunnable constructor(
    /**
     * The time scheduled.
     */
    @JvmField
    var time: Long = 0,
    /**
     * The `SchedulerTask` associated to the task to run.
     */
    @JvmField
    var dispatcher: SchedulerTask = DefaultTasks.DEFAULT
) : Runnable
