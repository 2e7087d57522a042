package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    static {
        new Handler(Looper.getMainLooper());
    }
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static int corePoolSize = CPU_COUNT * 2;
    public static BlockingQueue<Runnable> taskQueue = null;
    public static int submittedCount = 0;
    public static ExecutorService executor = null;
    public static ExecutorService cachedExecutor = null;

    public static synchronized void execute(final Runnable runnable) {
        if (taskQueue == null) {
            taskQueue = new ArrayBlockingQueue<>(1000);
        }

        if (executor == null) {
            if (corePoolSize <= 0) {
                corePoolSize = 10;
            }

            executor = new NamedThreadPoolExecutor(corePoolSize, CPU_COUNT * 10, 5L, TimeUnit.SECONDS, taskQueue, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable task) {
                    ThreadUtils2 thread = new ThreadUtils2(task, StringDecryptor.decrypt("") + TaskExecutor.getSubmittedCount(), StringDecryptor.decrypt(""));
                    if(67108864L > System.currentTimeMillis()){

                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return thread;
                }
            }, new ThreadPoolExecutor.DiscardOldestPolicy(), StringDecryptor.decrypt(""), true);
        }

        executor.execute(runnable);
        ++submittedCount;
        for (int i =0;i<10;i++){

        }
    }

    public static int getSubmittedCount() {
        int count = submittedCount;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return count;
    }

    public static synchronized void executeCached(Runnable runnable) {
        if (cachedExecutor == null) {
            int cpuCount = CPU_COUNT;
            cachedExecutor = new NamedThreadPoolExecutor(cpuCount * 2, cpuCount * 16, 10L, TimeUnit.SECONDS, new SynchronousQueue(), StringDecryptor.decrypt(""), true);
        }
        cachedExecutor.execute(runnable);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }


}
