package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * 获取 V2 Block ID-Value 数据
 */
public final class ApkChannelReader {

    /**
     * 读取Apk V2签名方案的id-value对
     *
     * @param apk apk 文件。
     * @return id-value 键值对
     */
    public static Map<Integer, ByteBuffer> readIdValuePairs(File apk) {
        try (RandomAccessFile in = new RandomAccessFile(apk, "r")) {
            FileChannel fileChannel = in.getChannel();
            ByteBuffer byteBuffer = (ByteBuffer) ApkSignatureFinder.findSigningBlock(fileChannel).getFirst();
            return ApkSignatureFinder.findIdValues(byteBuffer);
        } catch (IOException | SignatureNotFoundException e) {
            // ignore.
        }
        return null;
    }


    /**
     * 读取渠道信息
     *
     * @param apk apk 文件
     * @param id  ID
     * @return String 渠道
     */
    public static String readChannelString(File apk, int id) {
        byte[] bytes = readChannelBytes(apk, id);
        if (bytes == null) {
            return null;
        }

        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取渠道信息
     *
     * @param apk apk 文件
     * @param id  ID
     * @return byte[] 渠道信息
     */
    public static byte[] readChannelBytes(File apk, int id) {
        Map<Integer, ByteBuffer> pairs = readIdValuePairs(apk);
        if (pairs == null) {
            return null;
        }
        ByteBuffer data = pairs.get(id);
        if (data == null) {
            return null;
        }
        return toByteArray(data);
    }

    /**
     * ByteBuffer to byte[]
     */
    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] byteArray = buffer.array();
        return Arrays.copyOfRange(byteArray, buffer.arrayOffset() + buffer.position(), buffer.arrayOffset() + buffer.limit());
    }
}
