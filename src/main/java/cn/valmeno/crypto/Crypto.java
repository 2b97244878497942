package cn.valmeno.crypto;

/**
 * Loads the native library once at class init; if it is missing, every use of this class fails.
 */
public class Crypto {

    static {
        System.loadLibrary("qtcrypto-lib");
    }

    public static byte[] fetchLocalKey(byte[] env, int flag) {
        return getLocalKey(env, flag);
    }

    public static byte[] fetchSignature(byte[] env, int flag) {
        return getSignature(env, flag);
    }


    public static native byte[] getLocalKey(byte[] env, int flag);

    public static native byte[] getSignature(byte[] env, int flag);
}
