package unnamed;

import java.util.Objects;

/**
 * 十六进制转换工具类
 */
public class HexUtils {

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String toHex(byte[] bytes, int offset, int len) {
        Objects.requireNonNull(bytes, "bytes is null");
        if (offset < 0 || offset + len > bytes.length)
            throw new IndexOutOfBoundsException();
        char[] hexChars = new char[len * 2];
        int i = 0;
        for (int k = 0; k < len; k++) {
            int v = bytes[k + offset] & 0xFF;
            hexChars[i++] = HEX_DIGITS[v >> 4];
            hexChars[i++] = HEX_DIGITS[v & 0x0F];
        }

        return new String(hexChars, 0, hexChars.length);
    }
}
