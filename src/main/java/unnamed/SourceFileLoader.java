/*
 * Downloads one file over HTTP and has FileHelper2 write the response stream under the given path
 * and name, returning 0 on success and -1 on failure. A non-200 status, any exception, or a null
 * result from writeStream all give -1, and the connection is disconnected on every path.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载一个离线资源文件到 SD 卡的资源目录
 */
public class SourceFileLoader {

    /**
     * @return 0 成功，-1 失败
     */
    public int load(String fileUrl, String path, String fileName) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(fileUrl).openConnection();
            // Fails if the connection takes more than 5 s, or if no data arrives for 10 s while
            // reading.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            try (InputStream is = conn.getInputStream()) {
                return new FileHelper2().writeStream(fileName, path, is) != null ? 0 : -1;
            }
        } catch (Exception e) {
            DebugLogger.logError(e.getMessage());
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
