/*
 * Static facade over coroutine job helpers. Each method passes its arguments unchanged to
 * JobOperations, or to FutureOperations for cancelFuture, and returns that call's result. The
 * class holds no state, so its methods can be called in any order.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineHelper {
    public CoroutineHelper() {
        super();
    }

    @NotNull
    public static Deferred bindJob(@NotNull Job job, @NotNull Deferred deferred) {
        return JobOperations.bindJob(job, deferred);
    }

    public static void cancelContext(@NotNull CoroutineContext coroutineContext) {
        JobOperations.cancelContext(coroutineContext);
    }

    /**
     * The only method that delegates to FutureOperations; it pairs a Request2 with the Future to
     * cancel.
     */
    public static void cancelFuture(@NotNull Request2<?> request, @NotNull Future<?> future) {
        FutureOperations.cancelFuture(request, future);
    }

    public static void cancelJob(@NotNull Job job) {
        JobOperations.cancelJob(job);
    }

    public static void cancelWithException(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cancellationException) {
        JobOperations.cancelWithException(coroutineContext, cancellationException);
    }

    /**
     * Unlike the other job parameters, this job is marked nullable, so a caller may pass null
     * through to the delegate.
     */
    @NotNull
    public static Subscription attachChild(@Nullable Job job) {
        return JobOperations.attachChild(job);
    }

    /**
     * The int and Object arguments are forwarded as they are, and JobOperations gives them their
     * meaning.
     */
    public static Subscription launchJob(Job job, int n, Object object) {
        return JobOperations.launchJob(job, n, object);
    }

    public static void cancelContextWithCause(CoroutineContext coroutineContext, CancellationException cancellationException, int n, Object object) {
        JobOperations.cancelContextWithCause(coroutineContext, cancellationException, n, object);
    }

    @NotNull
    public static Job getJob(@NotNull CoroutineContext coroutineContext) {
        return JobOperations.getJob(coroutineContext);
    }
}
