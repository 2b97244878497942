/*
 * Contract for a pair of string transforms: encrypt goes forward and decrypt goes back.
 */
package im.valmeno.pluto.protocol.encryption;

/**
 * 加解密接口
 *
 */
public interface Encryption {

    String decrypt(String cryptIMBaseText);

    String encrypt(String baseText);

}
