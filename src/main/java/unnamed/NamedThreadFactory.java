package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final String namePrefix;
    public final ThreadGroup threadGroup;

    public NamedThreadFactory(String namePrefix) {
        this(null, namePrefix);
    }

    public NamedThreadFactory(ThreadFactory pool, String namePrefix) {
        this.delegate = pool;
        this.namePrefix = namePrefix;
        threadGroup = Thread.currentThread().getThreadGroup();
    }

    @Override
    public Thread newThread(Runnable r) {
        if (this.delegate != null) {
            Thread thread = this.delegate.newThread(r);
            ThreadUtils2.setThreadName(thread, namePrefix);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return thread;
        }
        Thread t = new Thread(threadGroup, r, namePrefix + StringDecryptor.decrypt("") + threadCounter.getAndIncrement(), 0);
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return t;
    }

}
