package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class SyncDownloadCache implements TaskDatabase {
    public final List<Integer> pendingIds;
    public AtomicInteger currentId;
    public final MemoryCache memoryCache;
    public final DatabaseCache dbCache;

    public final long syncDelay;

    public volatile Thread parkedThread;

    public Handler handler;

    public SyncDownloadCache() {
        this.pendingIds = Collections.synchronizedList(new ArrayList<Integer>());
        this.currentId = new AtomicInteger();

        memoryCache = new MemoryCache();
        dbCache = new DatabaseCache();

        syncDelay = AppConfig2.getInstance().syncDelay;

        HandlerThread handlerThread = new HandlerThread(DownloadTaskUtils.getThreadName("RemitHandoverToDB"));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    if (parkedThread != null) {
                        LockSupport.unpark(parkedThread);
                        parkedThread = null;
                    }
                    return false;
                }
                int id = msg.what;
                try {
                    // insert into database
                    currentId.set(id);
                    syncToDb(id);
                    pendingIds.add(id);

                } finally {
                    currentId.set(0);
                    if (parkedThread != null) {
                        LockSupport.unpark(parkedThread);
                        parkedThread = null;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void clear() {
        memoryCache.clear();
        dbCache.clear();
    }

    @Override
    public void insert(FileDownloadModel model) {
        memoryCache.insert(model);
        if (isNotPending(model.getId())) {
            return;
        }
        dbCache.insert(model);
    }

    @Override
    public void update(FileDownloadModel model) {
        memoryCache.update(model);
        if (isNotPending(model.getId())) {
            return;
        }
        dbCache.update(model);
    }

    @Override
    public boolean remove(int id) {
        dbCache.remove(id);
        return memoryCache.remove(id);
    }

    @Override
    public void markTaskDone(int id) {
        handler.sendEmptyMessageDelayed(id, syncDelay);
    }

    public final boolean isNotPending(int id) {
        return !pendingIds.contains(id);
    }

    public final void waitForSync(int id) {
        handler.removeMessages(id);
        if (currentId.get() == id) {
            parkedThread = Thread.currentThread();
            handler.sendEmptyMessage(0);
            LockSupport.park();
        } else {
            syncToDb(id);
        }
    }

    public final void syncToDb(int id) {
        if (Logger4.enabled) {
            Logger4.log(this, "sync cache to db %d", id);
        }

        // task
        dbCache.update(memoryCache.find(id));

        // connections
        List<ConnectionModel> connections = memoryCache.findConnections(id);
        dbCache.clearConnections(id);
        for (ConnectionModel model : connections) {
            dbCache.insertConnectionModel(model);
        }
    }

    @Override
    public void updateConnectionCount(int id, int connectionCount) {
        memoryCache.updateConnectionCount(id, connectionCount);
        if (isNotPending(id)) {
            return;
        }
        dbCache.updateConnectionCount(id, connectionCount);
    }

    @Override
    public void updateConnectionOffset(int id, int index, long offset) {
        memoryCache.updateConnectionOffset(id, index, offset);
        if (isNotPending(id)) {
            return;
        }
        dbCache.updateConnectionOffset(id, index, offset);
    }

    @Override
    public void updateTaskState(int id, String state, long soFarBytes,
                              long totalBytes, int etag) {
        memoryCache.updateTaskState(id, state, soFarBytes, totalBytes, etag);
        if (isNotPending(id)) {
            return;
        }
        dbCache.updateTaskState(id, state, soFarBytes, totalBytes, etag);
    }

    @Override
    public void updateTaskInfo(int id, long soFarBytes, String downloadPath, String filename) {
        memoryCache.updateTaskInfo(id, soFarBytes, downloadPath, filename);
        if (isNotPending(id)) {
            return;
        }
        dbCache.updateTaskInfo(id, soFarBytes, downloadPath, filename);
    }

    @Override
    public void updateTotalBytes(int id, long totalBytes) {
        memoryCache.updateTotalBytes(id, totalBytes);
        if (isNotPending(id)) {
            return;
        }
        dbCache.updateTotalBytes(id, totalBytes);
    }

    @Override
    public void updateError(int id, Throwable t) {
        memoryCache.updateError(id, t);
        if (isNotPending(id)) {
            return;
        }
        dbCache.updateError(id, t);
    }

    @Override
    public void updateErrorWithSoFar(int id, Throwable th, long soFarBytes) {
        memoryCache.updateErrorWithSoFar(id, th, soFarBytes);
        if (isNotPending(id)) {
            waitForSync(id);
        }
        dbCache.updateErrorWithSoFar(id, th, soFarBytes);
        pendingIds.remove((Integer) id);
    }

    @Override
    public void updateFileSize(int id, long fileSize) {
        memoryCache.updateFileSize(id, fileSize);
        if (isNotPending(id)) {
            handler.removeMessages(id);
            if (currentId.get() == id) {
                parkedThread = Thread.currentThread();
                handler.sendEmptyMessage(0);
                LockSupport.park();
                dbCache.updateFileSize(id, fileSize);
            }
        } else {
            dbCache.updateFileSize(id, fileSize);
        }
        pendingIds.remove((Integer) id);
    }

    @Override
    public void updateSoFarBytes(int id, long soFarBytes) {
        memoryCache.updateSoFarBytes(id, soFarBytes);
        if (isNotPending(id)) {
            waitForSync(id);
        }
        dbCache.updateSoFarBytes(id, soFarBytes);
        pendingIds.remove((Integer) id);
    }

    @Override
    public TaskDatabase.ModelCollection getModelCache() {
        return dbCache.createModelCollection(memoryCache.models, memoryCache.connections);
    }

    @Override
    public void insertConnectionModel(ConnectionModel canDatabase) {
        memoryCache.insertConnectionModel(canDatabase);
        if (isNotPending(canDatabase.getId())) {
            return;
        }
        dbCache.insertConnectionModel(canDatabase);
    }

    @Override
    public FileDownloadModel find(int id) {
        return memoryCache.find(id);
    }

    @Override
    public List<ConnectionModel> findConnections(int id) {
        return memoryCache.findConnections(id);
    }

    @Override
    public void clearConnections(int id) {
        memoryCache.clearConnections(id);
        if (isNotPending(id)) {
            return;
        }
        dbCache.clearConnections(id);
    }

    @Override
    public void deleteConnections(int id) {
        memoryCache.deleteConnections(id);
        if (isNotPending(id)) {
            return;
        }
        dbCache.deleteConnections(id);
    }
}
