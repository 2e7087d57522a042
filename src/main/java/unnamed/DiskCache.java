package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.xutils.cache.DiskCacheFile;
import org.xutils.config.DbConfigs;
import org.xutils.ex.DbException;
import org.xutils.ex.FileLockedException;

public final class DiskCache {

    public static final HashMap<String, DiskCache> cacheInstances = new HashMap<>(5);
    public File cacheDir;
    public boolean enabled = false;
    public long maxCacheSize = 100 * 1024 * 1024;
    public final Executor executor = new PriorityExecutor(1, true);
    public final DbOperations dbManager;
    public long lastTrimTime = 0;

    public DiskCache(String dirName) {
        dbManager = org.xutils.x.getDb(DbConfigs.HTTP.getConfig());
        cacheDir = FileUtils.getDiskCacheDir(dirName);
        if (cacheDir != null) {
            if (cacheDir.exists() || cacheDir.mkdirs()) {
                enabled = true;
            }
        }

        clearOrphanFiles(); // 初始化时清理一遍孤立文件
    }

    public static synchronized DiskCache getInstance(String dirName) {
        if (TextUtils.isEmpty(dirName)) {
            dirName = "xUtils_cache";
        }
        DiskCache result = cacheInstances.get(dirName);
        if (result == null) {
            result = new DiskCache(dirName);
            cacheInstances.put(dirName, result);
        }

        return result;
    }

    public final void clearOrphanFiles() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    try {
                        File[] files = cacheDir.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                try {
                                    QueryBuilder builder = dbManager.getSelector(DiskCacheEntry.class);
                                    builder.where("path", "=", file.getAbsolutePath());
                                    if (builder.count() < 1) {  // 当前文件是否是有效
                                        CursorCloser.deleteFile(file);
                                    }
                                } catch (Throwable e) {
                                    ErrorLogger.log(e.getMessage(), e);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.log(e.getMessage(), e);
                    }
                }
            }
        });
    }

    public final boolean deleteCacheFile(String filePath) {
        CacheFileLock fileLock = null;
        try {
            fileLock = CacheFileLock.acquire(filePath, true);
            if (fileLock != null && fileLock.isValid()) {
                return CursorCloser.deleteFile(new File(filePath));
            }
        } finally {
            CursorCloser.closeQuietly(fileLock);
        }
        return false;
    }

    /**
     * 删除已经过期的cache数据
     */
    public final void deleteExpiredEntries() {
        try {
            DbWhereBuilder whereBuilder = DbWhereBuilder.create("expires", "<", System.currentTimeMillis());
            QueryBuilder builder = dbManager.getSelector(DiskCacheEntry.class);
            builder.where(whereBuilder);
            List<DiskCacheEntry> list = builder.execute();
            dbManager.delete(DiskCacheEntry.class, whereBuilder);
            if (list != null && list.size() > 0) {
                for (DiskCacheEntry entity : list) {
                    String filePath = entity.getPath();
                    if (!TextUtils.isEmpty(filePath)) {
                        deleteCacheFile(filePath);
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e.getMessage(), e);
        }
    }

    public final void trimCache() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    long currTime = System.currentTimeMillis();
                    if (currTime - lastTrimTime < 1000) {
                        return;
                    }
                    lastTrimTime = currTime;

                    deleteExpiredEntries();

                    try { // 根据数据库记录保留5000条
                        int maxEntries = 5000;
                        int count = (int) dbManager.getSelector(DiskCacheEntry.class).count();
                        if (count > maxEntries + 10) {
                            QueryBuilder builder = dbManager.getSelector(DiskCacheEntry.class);
                            builder.orderBy("lastAccess");
                            builder.orderBy("hits");
                            builder.limit(count - maxEntries);
                            builder.offset(0);
                            List<DiskCacheEntry> list = builder.execute();
                            if (list != null && list.size() > 0) {
                                for (DiskCacheEntry entry : list) {
                                    try {
                                        dbManager.delete(entry);
                                        String filePath = entry.getPath();
                                        if (!TextUtils.isEmpty(filePath)) {
                                            deleteCacheFile(filePath);
                                            deleteCacheFile(filePath + ".tmp");
                                        }
                                    } catch (DbException e) {
                                        ErrorLogger.log(e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (DbException e) {
                        ErrorLogger.log(e.getMessage(), e);
                    }

                    try {
                        // check cache size
                        while (FileUtils.getDirSize(cacheDir) > maxCacheSize) {
                            QueryBuilder builder = dbManager.getSelector(DiskCacheEntry.class);
                            builder.orderBy("lastAccess");
                            builder.orderBy("hits");
                            builder.limit(10); // 每次检查10条
                            builder.offset(0);
                            List<DiskCacheEntry> list = builder.execute();
                            if (list == null || list.isEmpty()) {
                                break;
                            }
                            if (list != null && list.size() > 0) {
                                for (DiskCacheEntry entry : list) {
                                    try {
                                        dbManager.delete(entry);
                                        String filePath = entry.getPath();
                                        if (!TextUtils.isEmpty(filePath)) {
                                            deleteCacheFile(filePath);
                                            deleteCacheFile(filePath + ".tmp");
                                        }
                                    } catch (DbException e) {
                                        ErrorLogger.log(e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (DbException e) {
                        ErrorLogger.log(e.getMessage(), e);
                    }
                }
            }
        });
    }

    public DiskCacheFile renameTempFile(DiskCacheFile tempFile) throws IOException {
        if (tempFile != null && tempFile.length() < 1) {
            CursorCloser.closeQuietly(tempFile);
            return null;
        }

        if (enabled && tempFile != null) {
            DiskCacheEntry entry = tempFile.cacheEntity;
            String fileName = tempFile.getName();
            if (fileName.endsWith(".tmp")) {
                DiskCacheFile result = null;
                DiskCacheFile newFile = null;
                CacheFileLock newLock = null;
                try {
                    String newPath = entry.getPath();
                    newLock = CacheFileLock.acquireWait(newPath, true, 3000); // rename前获取写入锁
                    if (newLock == null || !newLock.isValid()) {
                        throw new FileLockedException(newPath);
                    }
                    newFile = new DiskCacheFile(entry, newPath, newLock);
                    if (!tempFile.renameTo(newFile)) {
                        throw new IOException("rename:" + tempFile.getAbsolutePath());
                    }
                    result = newFile;
                    try {
                        dbManager.saveOrUpdate(entry);
                    } catch (DbException e) {
                        ErrorLogger.log(e.getMessage(), e);
                    }
                    trimCache();
                } catch (InterruptedException iEx) {
                    result = tempFile;
                    ErrorLogger.log(iEx.getMessage(), iEx);
                } finally {
                    if (result == null) { // rename failed, discard the new file
                        CursorCloser.closeQuietly(newFile);
                        CursorCloser.closeQuietly(newLock); // 确保手动释放
                        CursorCloser.deleteFile(newFile);
                    } else if (result != tempFile) {
                        CursorCloser.closeQuietly(tempFile);
                        CursorCloser.deleteFile(tempFile);
                    }
                }
                return result;
            }

            return tempFile;
        }
        return null;
    }

}
