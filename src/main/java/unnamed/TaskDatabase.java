/*
 * Storage contract for download task records and their per-connection progress, keyed by an
 * integer task id. FileDownloadModel holds one task, and ConnectionModel holds one connection's
 * row. getModelCache exposes an iterable, editable collection of the task models.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface TaskDatabase {

    void insert(FileDownloadModel model);

    void update(FileDownloadModel model);

    /**
     * Writes the state, byte progress and connection count of one task in a single call; the
     * setters below each update one field.
     */
    void updateTaskState(int taskId,
                         String state,
                         long soFarBytes,
                         long totalBytes,
                         int connectionCount);

    void updateTaskInfo(int taskId,
                        long totalBytes,
                        String etag,
                        String filename);

    void updateTotalBytes(int taskId, long totalBytes);

    void updateSoFarBytes(int taskId, long soFarBytes);

    void updateError(int taskId, Throwable throwable);

    void updateErrorWithSoFar(int taskId, Throwable throwable, long soFarBytes);

    void updateFileSize(int taskId, long fileSize);

    void updateConnectionCount(int taskId, int connectionCount);

    /**
     * Records how far one connection of a task has got, identified by connection id.
     */
    void updateConnectionOffset(int taskId, int connectionId, long currentOffset);

    void clear();

    void clearConnections(int taskId);

    void markTaskDone(int taskId);

    FileDownloadModel find(int taskId);

    void insertConnectionModel(ConnectionModel connectionModel);

    List<ConnectionModel> findConnections(int id);

    void deleteConnections(int taskId);

    boolean remove(int taskId);

    ModelCollection getModelCache();

    /**
     * addModelAt takes an index, so the models are kept in a positional order.
     */
    interface ModelCollection extends Iterable<FileDownloadModel> {

        void addModel(FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void addModelAt(int index, FileDownloadModel model);

        void clearModels();

    }

}
