/*
 * Extends Continuation with several abilities: conditional resume attempts that return an Any?
 * result, a completeResume step that takes an Any token, resumption through a given dispatcher,
 * resume variants that carry a cancellation handler, and cancellation with handler registration.
 * Every member is abstract, so all behaviour comes from the implementing class.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

internal interface Request2<T> : Continuation<T> {
    override val context: CoroutineContext
    fun isCompleted(): Boolean
    @InternalCoroutinesApi
    fun tryResume(value: T, idempotent: Any? = null): Any?
    @ExperimentalCoroutinesApi
    fun CoroutineDispatcher.dispatchResume(value: T)
    @InternalCoroutinesApi
    fun tryResumeWithException(exception: Throwable): Any?
    @InternalCoroutinesApi
    fun completeResume(token: Any)
    fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit)
    fun cancel(cause: Throwable?): Boolean
    @InternalCoroutinesApi
    fun tryResumeWithHandler(value: T, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any?
    @ExperimentalCoroutinesApi
    fun resumeWithHandler(value: T, onCancellation: ((cause: Throwable) -> Unit)?)
}
