/*
 * Blocks until a Future completes, ignoring thread interrupts while it waits and restoring the
 * interrupt flag afterwards.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

@Beta
@GwtCompatible(emulated = true)
public final class UninterruptibleFutures {
    @CanIgnoreReturnValue
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // Each interrupt during get is recorded and the wait is retried, so the method returns
            // only with the value or an exception from get.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Runs on both return and throw, so the caller still sees that the thread was
            // interrupted.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
