package im.valmeno.common;

import cn.valmeno.crypto.Crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts crash logs before they are written to shared storage: AES with a key derived from the
 * package name.
 */
class Encryptor {

    static byte[] encrypt(byte[] content) throws GeneralSecurityException {
        byte[] seed = AppHelper.app.getPackageName().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Crypto.fetchLocalKey(seed, seed.length), "AES"));
        return cipher.doFinal(content);
    }
}
