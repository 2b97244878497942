package cn.valmeno.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Derives the local database key from a seed and hashes the request signature text. Both read the
 * first flag bytes of env.
 */
public class Crypto {

    public static byte[] fetchLocalKey(byte[] env, int flag) {
        return getLocalKey(env, flag);
    }

    public static byte[] fetchSignature(byte[] env, int flag) {
        return getSignature(env, flag);
    }

    /**
     * A 32-byte key: the SHA-256 digest of the seed.
     */
    public static byte[] getLocalKey(byte[] env, int flag) {
        return sha256(Arrays.copyOf(env, flag));
    }

    /**
     * The SHA-256 digest of the signature text; callers send it in hex.
     */
    public static byte[] getSignature(byte[] env, int flag) {
        return sha256(Arrays.copyOf(env, flag));
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
