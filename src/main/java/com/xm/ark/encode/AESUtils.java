package com.xm.ark.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.EncryptUtils;
import unnamed.StringDecryptor;

/**
 * The SDK's AES with its default key and offset, Base64 on the wire: the cipher of
 * {@link EncryptUtils#encryptWithDefaultKey}, whose algorithm, key and offset stay hidden.
 */
public final class AESUtils {

    private AESUtils() {
    }

    public static String encrypt(String content) throws Exception {
        return EncryptUtils.getInstance().encryptWithDefaultKey(content, StandardCharsets.UTF_8.name());
    }

    public static String decrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
        SecretKeySpec key = new SecretKeySpec(StringDecryptor.decrypt("").getBytes(), StringDecryptor.decrypt(""));
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(StringDecryptor.decrypt("").getBytes()));
        return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
