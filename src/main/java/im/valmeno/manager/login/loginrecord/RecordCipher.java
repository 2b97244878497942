/*
 * An encrypted record is a 16-byte random IV followed by the CBC ciphertext; encrypt builds this
 * layout and decrypt splits it, both deriving the key afresh on each call.
 */
package im.valmeno.manager.login.loginrecord;

import im.valmeno.common.config.AppConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the login record files: AES-CBC under a key derived from the app's key, the random IV
 * written before the ciphertext.
 */
class RecordCipher {

    private static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(AppConfig.encodedKey.getBytes(StandardCharsets.UTF_8));
        // Only the first 16 of the 32 digest bytes are kept, which makes an AES-128 key.
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    static byte[] encrypt(byte[] data) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        // For 20 bytes of input, PKCS5 padding gives 32 bytes of ciphertext, so the output is 16 +
        // 32 = 48 bytes.
        byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return out;
    }

    static byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Input shorter than 16 bytes makes the IvParameterSpec constructor throw.
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
