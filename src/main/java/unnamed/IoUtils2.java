/*
 * Reads an input stream fully into a byte array and closes the stream whether reading succeeds or
 * fails, with closeQuietly used on the failure path.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils2 {

    /**
     * Returns null for a null stream; otherwise it closes the caller's stream before returning.
     */
    public static byte[] readStream(final InputStream in) throws IOException {

        if (in == null) {

            return null;

        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        int len;

        try {

            // Only the len bytes each read filled are copied, so a short final chunk adds no stale
            // buffer data.
            while ((len = in.read(buffer)) != -1) {

                outStream.write(buffer, 0, len);

            }

        } catch (final IOException e) {

            closeQuietly(in);

            throw e;

        }

        outStream.close();

        in.close();

        return outStream.toByteArray();

    }


    /**
     * Closes a closable (like a stream) while hiding possible checked
     * exceptions.
     *
     * @param target Object which has to be closed.
     */
    public static void closeQuietly(final Closeable target) {
        if (target == null || !(target instanceof Closeable)) {
            return;
        }
        try {
            target.close();
        } catch (final Exception ignored) {
            // A close failure is swallowed, and only a fixed tag is logged.
            AnalyticsLogger.logError("IOUtil");
        }
    }
}
