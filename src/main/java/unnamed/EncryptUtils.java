/*
 * Encrypts text with a javax.crypto Cipher and returns the result as Base64 or lowercase hex. The
 * cipher transformation and key algorithm names come from StringDecryptor.decrypt; the key bytes
 * come from the password string and the IV from the offset string. One instance is created lazily
 * and reused through getInstance.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    public static EncryptUtils instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static EncryptUtils getInstance() {
        if (instance == null) {
            instance = new EncryptUtils();
        }
        for (int i = 0; i < 10; i++) {}
        return instance;
    }

    /**
     * 加密之后输出为Base64字符串
     *
     * @param content 待加密内容
     * @param charset 编码格式
     * @param password 加密密码
     * @param offset 初始向量
     * @return 返回经Base64处理的字符串
     * @throws Exception 可能会抛出的异常信息
     */
    public String encryptBase64(String content, String charset, String password,
                                String offset) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
        // The key is the password's bytes in the platform default charset, so its byte length must
        // suit the key algorithm or cipher.init throws.
        byte[] raw = password.getBytes();//加密秘钥
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decrypt(""));
        // The IV bytes also use the default charset and must have the length the cipher mode
        // expects, otherwise init throws.
        IvParameterSpec iv = new IvParameterSpec(offset.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // Only content is encoded with the given charset; key and IV are not.
        byte[] encrypted = cipher.doFinal(content.getBytes(charset));
        // NO_WRAP keeps the Base64 output on a single line, and the ASCII result is turned back
        // into a String with the same charset.
        String encryptStr = new String(Base64.encode(encrypted,
                Base64.NO_WRAP), charset).trim();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return encryptStr;
    }


    /**
     * 使用默认密钥加密之后输出为Base64字符串
     *
     * @param content 待加密内容
     * @param charset 编码格式
     * @throws Exception 可能会抛出的异常信息
     */
    public String encryptWithDefaultKey(String content, String charset) throws Exception {
        //加密内容，编码格式，密钥，向量
        String encryptStr = encryptBase64(content, charset, StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        // Callers give only content and charset; key and IV both come from
        // StringDecryptor.decrypt, and any failure from encryptBase64 is thrown on.
        return encryptStr;
    }


    /**
     * 加密之后输出为十六进制字符串
     *
     * @param content 待加密内容
     * @param charset 编码格式
     * @param password 加密密码
     * @param offset 初始向量
     * @throws Exception 可能会抛出的异常信息
     */
    public String encryptHex(String content, String charset, String password,
                             String offset) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
        byte[] raw = password.getBytes();//加密秘钥
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decrypt(""));
        IvParameterSpec iv = new IvParameterSpec(offset.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // Despite its name, decrypted holds the output of ENCRYPT_MODE; the steps up to here match
        // encryptBase64.
        byte[] decrypted = cipher.doFinal(content.getBytes(charset));
        String hexStr = HexUtils2.toLowerHexString(decrypted);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hexStr;
    }
}
