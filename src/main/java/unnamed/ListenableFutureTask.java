/*
 * A FutureTask that also implements Guava's ListenableFuture by passing listeners to an
 * ExecutionList. Listeners added before the task completes run when done fires, and those added
 * later run at once on their executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ExecutionList;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

@GwtIncompatible
public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    public final ExecutionList executionList = new ExecutionList();

    public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
        return new ListenableFutureTask<>(callable);
    }

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        executionList.add(listener, exec);
    }

    /**
     * FutureTask calls this after normal completion, an exception or cancellation, so listeners
     * run in all three cases.
     */
    @Override
    public void done() {
        executionList.execute();
    }
}
