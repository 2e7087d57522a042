package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CompletionTracker {
    public final CountDownLatch latch;
    public final SparseBooleanArray completed;

    public CompletionTracker(int capacity) {
        this.latch = new CountDownLatch(capacity);
        this.completed = new SparseBooleanArray();
    }

    public synchronized void markCompleted(int index) {
        if (!isCompleted(index)) {
            setCompleted(index);
            latch.countDown();
        }
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void setCompleted(int index) {
        completed.put(index, true);
        for (int i = 0; i < 10; i++) {

        }
    }

    public boolean await(long timeout, TimeUnit timeUnit) throws Exception {
        boolean result = latch.await(timeout, timeUnit);
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public final boolean isCompleted(int index) {
        boolean result = completed.get(index);
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }
}
