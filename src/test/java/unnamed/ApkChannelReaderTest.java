/*
 * Writes small APK files into a temporary folder and checks ApkChannelReader.readChannelString.
 * withSigningBlock splices an APK Signing Block of id-value pairs in between a zip's entries and
 * its central directory. The reader is expected to return the matching pair's value as a string,
 * or null when the id is absent or the file has no block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApkChannelReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void channelIsReadFromTheSigningBlockPair() throws Exception {
        byte[] zip = zip();
        File apk = folder.newFile("signed.apk");
        Files.write(apk.toPath(), withSigningBlock(zip,
                pair(0x7109871a, new byte[]{1, 2, 3}),
                pair(V2ChannelReader.CHANNEL_BLOCK_ID, "{\"channel\":\"store_a\"}".getBytes(StandardCharsets.UTF_8))));

        assertEquals("{\"channel\":\"store_a\"}", ApkChannelReader.readChannelString(apk, V2ChannelReader.CHANNEL_BLOCK_ID));
        assertNull(ApkChannelReader.readChannelString(apk, 0x12345678));
    }

    @Test
    public void apkWithoutSigningBlockHasNoChannel() throws Exception {
        File apk = folder.newFile("plain.apk");
        Files.write(apk.toPath(), zip());

        assertNull(ApkChannelReader.readChannelString(apk, V2ChannelReader.CHANNEL_BLOCK_ID));
    }

    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{0x64, 0x65, 0x78});
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /**
     * Pair layout is an 8-byte little-endian length covering the 4-byte id plus the value, then
     * the id, then the value; a 3-byte value gives a 15-byte pair whose length field is 7.
     */
    private static byte[] pair(int id, byte[] value) {
        return ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(4 + value.length).putInt(id).put(value).array();
    }

    /** Puts an APK Signing Block with the given pairs before the central directory. */
    private static byte[] withSigningBlock(byte[] zip, byte[]... pairs) {
        ByteBuffer in = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // Assumes the end-of-central-directory record is the last 22 bytes, which holds because no
        // archive comment is written; offset 16 inside it holds the central directory offset.
        int eocd = zip.length - 22;
        int centralDir = in.getInt(eocd + 16);
        int pairsLength = 0;
        for (byte[] pair : pairs) {
            pairsLength += pair.length;
        }
        // The size field counts the pairs, the trailing 8-byte size copy and the 16-byte magic,
        // but not the leading size field itself, hence +24 here and +8 for the buffer.
        long size = pairsLength + 24;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN).putLong(size);
        for (byte[] pair : pairs) {
            block.put(pair);
        }
        block.putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer out = ByteBuffer.allocate(zip.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        out.put(zip, 0, centralDir).put(block.array()).put(zip, centralDir, zip.length - centralDir);
        // Shifts the stored central directory offset forward by the block length, so a reader
        // still finds the directory, with the block directly before it.
        out.putInt(eocd + block.capacity() + 16, centralDir + block.capacity());
        return out.array();
    }
}
