/*
 * Encrypts and decrypts text with a pass through one shared instance. encrypt and decrypt both run
 * check first and then build a fresh Cipher from cipher(), which hashes the pass into the key on
 * every call. The only shared state is the SecureRandom that supplies IVs. Security errors in
 * encrypt surface as IllegalStateException, and any failure in decrypt surfaces as
 * IllegalArgumentException.
 */
package im.valmeno.dbmanager.db.encrypt;

import android.text.TextUtils;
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
 * Encrypts text for storage: AES-CBC with a key made from the pass, a random IV in front of the
 * cipher text, the whole in Base64.
 */
public class MyCrypter {
    private static final MyCrypter instance = new MyCrypter();
    private final SecureRandom random = new SecureRandom();

    public static MyCrypter getInstance() {
        return instance;
    }

    public String encrypt(String pass, String text) throws NoPassGivenException, NoTextGivenException {
        check(pass, text);
        try {
            // Sixteen bytes is the AES block size. A fresh IV on each call means the same pass and
            // text give a different output every time.
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, pass, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The output holds the IV in bytes 0 to 15, followed by the cipher text. For example,
            // a 5-byte text pads to 16 cipher bytes, which makes 32 bytes in all and 44 Base64
            // characters.
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws IllegalArgumentException for text that encrypt did not make with this pass.
     */
    public String decrypt(String pass, String text) throws NoPassGivenException, NoTextGivenException {
        check(pass, text);
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // The first 16 bytes are read back as the IV and the rest is decrypted. Input shorter
            // than 16 bytes gives a negative length, so the call throws and is caught below.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, pass, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, and the pass is checked before the text.
     */
    private static void check(String pass, String text) throws NoPassGivenException, NoTextGivenException {
        if (TextUtils.isEmpty(pass)) {
            throw new NoPassGivenException();
        }
        if (TextUtils.isEmpty(text)) {
            throw new NoTextGivenException();
        }
    }

    private static Cipher cipher(int mode, String pass, byte[] iv) throws GeneralSecurityException {
        // SHA-256 gives 32 bytes, so the AES key is 256 bits, and the same pass always yields the
        // same key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(pass.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * Both exceptions are checked, so callers of encrypt and decrypt must handle or declare them.
     */
    public static class NoPassGivenException extends Exception {
        public NoPassGivenException() {
            super("No password given");
        }
    }

    public static class NoTextGivenException extends Exception {
        public NoTextGivenException() {
            super("No text given");
        }
    }
}
