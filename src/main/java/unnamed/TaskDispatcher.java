package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskDispatcher {

    public static final int corePoolSize = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 5));

    /**
     * 最大线程数
     */
    public static final int maxPoolSize = corePoolSize;

    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public static final NamedThreadFactory threadFactory = new NamedThreadFactory();

    public static final RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            //直接创建新的线程执行，会无限创建直到把内存耗光
            Executors.newCachedThreadPool().execute(runnable);
        }
    };


    static {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize,
                5L, TimeUnit.SECONDS,
                workQueue, threadFactory,
                rejectedHandler);
        executor.allowCoreThreadTimeOut(true);
    }

    public static ExecutorService executor = Executors.newCachedThreadPool(threadFactory);


    public static class NamedThreadFactory implements ThreadFactory {
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "TaskDispatcherPool-" +
                    poolNumber.getAndIncrement() +
                    "-Thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
