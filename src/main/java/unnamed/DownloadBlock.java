/*
 * Records one slice of a download served by a single connection. The slice is a range from
 * startOffset to endOffset, and currentOffset tracks progress within it. The record can be
 * exported as ContentValues keyed by field name or as a readable string.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import android.content.ContentValues;

import java.util.List;

public class DownloadBlock {

    public int id;
    // block在所有连接中的索引
    public int connectionIndex;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    /**
     * 得到block合计下载的字节
     */
    public static long sumDownloaded(List<DownloadBlock> blocks) {
        // Progress is currentOffset minus startOffset per block; e.g. blocks starting at 0 and 100
        // with current offsets 40 and 130 give 40 + 30 = 70, and an empty list gives 0.
        long sum = 0;
        for (DownloadBlock block : blocks) {
            sum += block.getCurrentOffset() - block.getStartOffset();
        }
        return sum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setConnectionIndex(int connectionIndex) {
        this.connectionIndex = connectionIndex;
    }

    public int getConnectionIndex() {
        return connectionIndex;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    @Override
    public String toString() {
        // The range is printed as [start, end), showing endOffset as exclusive.
        return FileDownloadUtils.formatString("id[%d] index[%d] range[%d, %d) current offset(%d)",
                id, connectionIndex, startOffset, endOffset, currentOffset);
    }

    public ContentValues toContentValues() {
        ContentValues result = new ContentValues();
        // Keys are the exact field names, so any reader of the stored values must use the same
        // strings.
        result.put("id", id);
        result.put("connectionIndex", connectionIndex);
        result.put("startOffset", startOffset);
        result.put("currentOffset", currentOffset);
        result.put("endOffset", endOffset);
        return result;
    }
}
