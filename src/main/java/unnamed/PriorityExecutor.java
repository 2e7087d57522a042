package unnamed;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 任务队列优先执行器
 * 相同优先级底层按照先进后出、先进先出执行
 */
public class PriorityExecutor implements Executor {

    public static final AtomicLong sequence = new AtomicLong(0);

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "xTID#" + threadCounter.getAndIncrement());
        }
    };

    public static final Comparator<Runnable> fifoComparator = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable o1, Runnable o2) {
            if (o1 instanceof PrioritizedRunnable && o2 instanceof PrioritizedRunnable) {
                PrioritizedRunnable prioritizedRunnable1 = (PrioritizedRunnable) o1;
                PrioritizedRunnable prioritizedRunnable2 = (PrioritizedRunnable) o2;
                int result = prioritizedRunnable1.priority.ordinal() - prioritizedRunnable2.priority.ordinal();
                if (result == 0) {
                    return (int) (prioritizedRunnable1.sequenceNumber - prioritizedRunnable2.sequenceNumber);
                } else {
                    return result;
                }
            } else {
                return 0;
            }
        }
    };

    public static final Comparator<Runnable> lifoComparator = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable o1, Runnable o2) {
            if (o1 instanceof PrioritizedRunnable && o2 instanceof PrioritizedRunnable) {
                PrioritizedRunnable prioritizedRunnable1 = (PrioritizedRunnable) o1;
                PrioritizedRunnable prioritizedRunnable2 = (PrioritizedRunnable) o2;
                int result = prioritizedRunnable1.priority.ordinal() - prioritizedRunnable2.priority.ordinal();
                if (result == 0) {
                    return (int) (prioritizedRunnable2.sequenceNumber - prioritizedRunnable1.sequenceNumber);// 看区别
                } else {
                    return result;
                }
            } else {
                return 0;
            }
        }
    };

    public final ThreadPoolExecutor executor;

    public PriorityExecutor(int poolSize, boolean fifo) {
        PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<Runnable>(256, fifo ? fifoComparator : lifoComparator);
        executor = new ThreadPoolExecutor(poolSize, 256, 1L, TimeUnit.SECONDS, queue, threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable instanceof PrioritizedRunnable) {
            ((PrioritizedRunnable) runnable).sequenceNumber = sequence.getAndIncrement();
        }

        executor.execute(runnable);
    }
}
