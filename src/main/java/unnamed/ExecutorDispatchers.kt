package unnamed

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Converts an instance of [Executor] to an instance of [CoroutineDispatcher].
 *
 * If a receiver [Executor] happens to be a well-known delegate [CoroutineDispatcher], the original
 * dispatcher is recovered.
 */
@JvmName("from")
public fun Executor.asCoroutineDispatcher(): CoroutineDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorDispatcher(this)
