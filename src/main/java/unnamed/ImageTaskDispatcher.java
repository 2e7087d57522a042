package unnamed;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageTaskDispatcher {

    public final Map<Integer, String> loadedUris = Collections.synchronizedMap(new HashMap<Integer, String>());

    public final Map<String, ReentrantLock> urlLocks = new WeakHashMap<String, ReentrantLock>();

    public final AtomicBoolean pausedFlag = new AtomicBoolean(false);
    public final AtomicBoolean denyNetwork = new AtomicBoolean(false);
    public final AtomicBoolean stoppedFlag = new AtomicBoolean(false);
    public final Object pauseLock = new Object();

    public final ImageLoaderConfiguration config;
    public Executor taskExecutor;
    public Executor networkExecutor;
    public Executor cachedExecutor;

    public ImageTaskDispatcher(ImageLoaderConfiguration configuration) {
        this.config = configuration;

        taskExecutor = configuration.taskExecutor;
        networkExecutor = configuration.taskExecutorForCachedImages;

        cachedExecutor = ExecutorFactory.createCached();
    }

    public void execute2(Runnable r) {
        cachedExecutor.execute(r);
    }

    public void submitLoadTask(final LoadAndDisplayImageTask task) {
        cachedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                File file = config.diskCache.get(task.getLoadingUri());
                boolean isFileExist = file != null && file.exists();
                refreshExecutors();
                Executor targetExecutor = isFileExist ? networkExecutor
                        : taskExecutor;
                targetExecutor.execute(task);
            }
        });
    }

    public String getLoadedUri(Loader imageAware) {
        return loadedUris.get(imageAware.getId());
    }

    public void putLoadedUri(Loader imageAware, String uri) {
        loadedUris.put(imageAware.getId(), uri);
    }

    public void removeLoadedUri(Loader imageAware) {
        loadedUris.remove(imageAware.getId());
    }

    public ReentrantLock getUrlLock(String uri) {
        synchronized (urlLocks) {
            ReentrantLock lock = urlLocks.get(uri);
            if (lock == null) {
                lock = new ReentrantLock();
                urlLocks.put(uri, lock);
            }
            return lock;
        }
    }

    public AtomicBoolean getPausedFlag() {
        return pausedFlag;
    }

    public boolean isStopped() {
        return stoppedFlag.get();
    }

    public boolean isNetworkDenied() {
        return denyNetwork.get();
    }

    public Object getPauseLock() {
        return pauseLock;
    }



    public void submitTask(final LoadImageRunnable task) {
        refreshExecutors();
        networkExecutor.execute(task);
    }


    public final void refreshExecutors() {
        if (!config.customExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
            taskExecutor = createExecutor();
        }
        if (!config.customExecutorForCachedImages && ((ExecutorService) networkExecutor).isShutdown()) {
            networkExecutor = createExecutor();
        }
    }



    public final Executor createExecutor() {
        return ExecutorFactory.create(
                config.threadPoolSize,
                config.threadPriority,
                config.tasksProcessingType
        );
    }

}
