/*
 * Implements Encryption by passing text straight to the project's Base64 utility, so encrypt
 * encodes and decrypt decodes without any key.
 */
package im.valmeno.pluto.protocol.encryption;

import im.valmeno.pluto.protocol.utils.Base64;

/**
 * Base64 实现的加解密
 *
 */
public class Base64EncryptionImpl implements Encryption {

    @Override
    public String decrypt(String cryptIMBaseText) {
        return Base64.decode(cryptIMBaseText);
    }

    @Override
    public String encrypt(String baseText) {
        return Base64.encode(baseText);
    }

}
