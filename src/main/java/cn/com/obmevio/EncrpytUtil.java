/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns single-line Base64 text
 * holding a random IV followed by the ciphertext.
 */
package cn.com.obmevio;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 日志行加密: AES-128/CBC/PKCS5, 密钥取 key 字符串 SHA-256 的前 16 字节,
 * 输出为 Base64(随机 IV + 密文), 单行无换行.
 */
public class EncrpytUtil {
    /**
     * Shared source of a new IV on every call, so the same input gives different output each time.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String msg, String key) {
        try {
            // The key is the SHA-256 of the UTF-8 key text cut to 16 bytes, giving AES-128; a null
            // key throws NullPointerException.
            byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(msg.getBytes(StandardCharsets.UTF_8));
            // Layout is the 16-byte IV and then the ciphertext padded up to a multiple of 16. E.g.
            // a 5-byte message gives 16+16 = 32 bytes, or 44 Base64 characters. A reader splits
            // off the first 16 bytes as the IV.
            byte[] out = Arrays.copyOf(iv, iv.length + enc.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Algorithm errors are rethrown unchecked, so callers have no checked exception to
            // handle.
            throw new IllegalStateException(e);
        }
    }
}
