package unnamed

import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.scheduling.CoroutineScheduler

@InternalCoroutinesApi
open class SchedulerDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : ExecutorCoroutineDispatcher() {

    constructor(
        corePoolSize: Int = SchedulerDefaults.CORE_POOL_SIZE,
        maxPoolSize: Int = SchedulerDefaults.MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)

    var scheduler = createScheduler()

    fun createScheduler() = CoroutineScheduler(
        corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName
    )

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block)
        } catch (e: RejectedExecutionException) {
            CoroutineDispatchers.fallback.dispatch(context, block)
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block, fair = true)
        } catch (e: RejectedExecutionException) {
            CoroutineDispatchers.fallback.dispatchYield(context, block)
        }
    }

    fun dispatchToScheduler(command: Runnable, task: SchedulerTask, fair: Boolean) {
        try {
            scheduler.dispatch(command, task, fair)
        } catch (e: RejectedExecutionException) {
            CoroutineDispatchers.fallback.enqueue(scheduler.createTask(command, task))
        }
    }
}
