/*
 * Reads an APK as a zip file. It finds the End of Central Directory record by scanning back over
 * any comment and takes the central directory offset from it. It checks that the 24-byte footer
 * just before that offset carries the signing block magic, then reads the whole block.
 * findIdValues walks the block's length-prefixed id-value pairs into an insertion-ordered map of
 * buffers that share the block's bytes. All reads go through read(), which fills a little-endian
 * buffer completely.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Finds the APK Signing Block (the block just before the zip central directory that v2 signing
 * adds) and reads its id-value pairs, where channel data is written.
 */
public final class ApkSignatureFinder {

    /**
     * These bytes open the End of Central Directory record, read little-endian. The record is 22
     * bytes long when it has no comment.
     */
    public static final int EOCD_SIGNATURE = 0x06054b50;
    public static final int EOCD_MIN_SIZE = 22;
    /** "APK Sig Block 42", read as two little-endian longs. */
    public static final long MAGIC_LO = 0x20676953204b5041L;
    public static final long MAGIC_HI = 0x3234206b636f6c42L;

    /**
     * @return the whole block (both size fields included) and its offset in the file
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirectoryOffset(channel);
        // The smallest possible block is 32 bytes: the 8-byte leading size plus the 24-byte footer
        // of size and magic.
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("No room for an APK Signing Block");
        }
        // Footer layout: the 8-byte size at offset 0, then the two magic halves at offsets 8 and
        // 16.
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before the central directory");
        }
        long size = footer.getLong(0);
        // The size field counts every byte after the leading size field, so the block starts size
        // + 8 bytes before the central directory. For example, size 4096 with the directory at
        // 100000 gives a start of 95896.
        long start = centralDirOffset - size - 8;
        // A size of at least 24 leaves room for the footer. The upper bound keeps size + 8 within
        // an int, which the buffer allocation needs.
        if (size < 24 || size > Integer.MAX_VALUE - 8 || start < 0) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + size);
        }
        ByteBuffer block = read(channel, start, (int) (size + 8));
        // The leading size field must equal the footer's size field.
        if (block.getLong(0) != size) {
            throw new SignatureNotFoundException("APK Signing Block sizes differ");
        }
        return new Pair<>(block, start);
    }

    /** The id-value pairs of a block found by {@link #findSigningBlock}. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SignatureNotFoundException {
        // duplicate gives its own position and limit, so the caller's buffer is left untouched. It
        // does not keep the byte order, so little-endian is set again.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // The limit cuts off the 24-byte footer and the position skips the 8-byte leading size,
        // leaving only the pairs.
        pairs.limit(block.capacity() - 24);
        pairs.position(8);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Truncated id-value pair");
            }
            // Each pair is an 8-byte length followed by that many bytes: a 4-byte id and then the
            // value. The length includes the id, so it must be at least 4.
            long length = pairs.getLong();
            // Checking the length against the remaining bytes keeps a bad length from reading into
            // the footer. It also makes the int casts below safe.
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("Id-value pair length out of range: " + length);
            }
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            // A repeated id replaces the earlier value but keeps its first place in the map's
            // order.
            values.put(id, value);
            // Skips over the value bytes. For example, a length of 12 means an 8-byte value, so
            // the position moves 8 past the id.
            pairs.position(pairs.position() + (int) length - 4);
        }
        return values;
    }

    /** Reads the central directory offset from the zip's End of Central Directory record. */
    public static long findCentralDirectoryOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("Not a zip file");
        }
        // The record is 22 bytes plus a comment of at most 65535 bytes, so only the last 22 +
        // 65535 bytes of the file can hold it. Smaller files are searched whole.
        int maxCommentLength = (int) Math.min(0xffff, fileSize - EOCD_MIN_SIZE);
        ByteBuffer tail = read(channel, fileSize - EOCD_MIN_SIZE - maxCommentLength, EOCD_MIN_SIZE + maxCommentLength);
        // Scans from the end toward the front. A signature is accepted only where the stored
        // comment length equals the bytes left after the record, so comment bytes that happen to
        // look like the signature are skipped.
        for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
            int pos = tail.capacity() - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(pos) == EOCD_SIGNATURE && (tail.getShort(pos + 20) & 0xffff) == commentLength) {
                // Offset 16 holds the central directory offset as an unsigned 32-bit value.
                // Masking keeps values of 2^31 and above positive.
                return tail.getInt(pos + 16) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("No zip End of Central Directory record");
    }

    public static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // A single read may fill only part of the buffer, so the loop keeps reading at the
            // offset that matches the buffer's position. Reaching the end of the file before the
            // buffer is full throws EOFException.
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        // flip makes the filled bytes readable from index 0. Callers here use absolute getters,
        // which ignore the position.
        buffer.flip();
        return buffer;
    }
}
