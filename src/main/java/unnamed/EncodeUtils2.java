/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex, or an empty
 * string after logging when the digest or encoding is unavailable.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public class EncodeUtils2 {

    /**
     * md5加密,UTF-8
     *
     * @return md5加密后的字符串
     */
    public static String md5(String string) {

        // Stays empty if either exception is caught, so callers get "" rather than null on
        // failure.
        String hash = "";
        try {
            MessageDigest messageDigest = null;
            messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes;
            bytes = messageDigest.digest(string.getBytes("UTF-8"));
            StringBuilder str = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF stops sign extension, so byte -1 becomes "ff". Single digits
                // are zero-padded, so 10 becomes "0a", giving 32 characters in all.
                String tempStr = Integer.toHexString(aByte & 0xFF);
                if (tempStr.length() == 1) {
                    str.append("0");
                }
                str.append(tempStr);
            }
            hash = str.toString();
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            LogUtils.log("train_service: 获取MD5异常" + e);
        }
        return hash;
    }
}
