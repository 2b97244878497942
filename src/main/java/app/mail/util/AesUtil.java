/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, passing ciphertext around
 * as uppercase hex. A single key string of at least 32 bytes supplies both parts: its first 16
 * bytes are the AES key and the next 16 are the IV. The string methods convert between text and
 * hex, the byte methods split the key, and aesEncrypt and aesDecrypt run the cipher.
 */
package app.mail.util;

import im.valmeno.common.utils.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 *
 */
public class AesUtil {

    /**
     * 加密
     *
     * @param origData 原始不加密字符串
     * @param key      加密key
     * @return String
     */
    public static String encrypt(String origData, String key) {
        try {
            // Text and key become bytes in the platform default charset. A key shorter than 32
            // bytes makes the split throw, so the input string is returned unchanged; a cipher
            // failure instead yields an empty array and therefore an empty string.
            byte[] enc = encryptBytes(origData.getBytes(), key.getBytes());
            return bytesToHex(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return origData;
    }

    /**
     * 解密
     *
     * @param origData 已加密字符串
     * @param key      加密key
     * @return String
     */
    public static String decrypt(String origData, String key) {
        try {
            // Malformed hex throws NumberFormatException here, and the ciphertext is returned as
            // is; a failed decryption, such as bad padding, returns an empty string.
            byte[] enc = hexToBytes(origData);
            byte[] resultBytes = decryptBytes(enc, key.getBytes());
            return new String(resultBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return origData;
    }

    /**
     * hex字符串转字节数组
     *
     * @param origData 原始hex字符串
     * @return byte[]
     */
    public static byte[] hexToBytes(String origData) {
        // Each pair of characters becomes one byte, and a trailing odd character is ignored.
        // Example: "0AFF" gives 10 and -1, since 255 wraps to -1 in byteValue.
        byte[] enc = new byte[origData.length() / 2];
        String str;
        for (int i = 0; i < enc.length; i++) {
            str = origData.substring(i * 2, i * 2 + 2);
            enc[i] = Integer.valueOf(str, 16).byteValue();
        }
        return enc;
    }

    /**
     * 加密
     *
     * @param clearTextBytes 需要加密的字节
     * @param keyBytes       AES加密key
     * @return byte[]
     */
    public static byte[] encryptBytes(byte[] clearTextBytes, byte[] keyBytes) {
        byte[] ivBytes = new byte[16];
        // Bytes 16 to 31 form the IV and bytes 0 to 15 form the key; anything past 32 bytes is
        // unused.
        System.arraycopy(keyBytes, 16, ivBytes, 0, 16);
        byte[] txkey = new byte[16];
        System.arraycopy(keyBytes, 0, txkey, 0, 16);
        return aesEncrypt(clearTextBytes, txkey, ivBytes);
    }

    /**
     * 解密
     *
     * @param encBytes 需要解密的字节
     * @param keyBytes AES解密key
     * @return byte[]
     */
    public static byte[] decryptBytes(byte[] encBytes, byte[] keyBytes) {
        byte[] ivBytes = new byte[16];
        System.arraycopy(keyBytes, 16, ivBytes, 0, 16);
        byte[] txkey = new byte[16];
        System.arraycopy(keyBytes, 0, txkey, 0, 16);
        return aesDecrypt(encBytes, txkey, ivBytes);
    }

    /**
     * AES加密
     */
    public static byte[] aesEncrypt(byte[] clearTextBytes, byte[] keyBytes, byte[] ivBytes) {
        byte[] resultBytes = new byte[0];
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            // Errors are logged and an empty array is returned instead of an exception being
            // thrown.
            resultBytes = cipher.doFinal(clearTextBytes);
        } catch (Exception e) {
            LogUtils.logInfo(e.getLocalizedMessage());
        }
        return resultBytes;
    }

    /**
     * AES解密
     */
    public static byte[] aesDecrypt(byte[] buffer, byte[] keyBytes, byte[] ivBytes) {
        byte[] resultBytes = new byte[0];
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            resultBytes = cipher.doFinal(buffer);
        } catch (Exception e) {
            LogUtils.logInfo(e.getLocalizedMessage());
        }
        return resultBytes;

    }

    /**
     * 字节转十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuffer md5str = new StringBuffer(bytes.length * 2);
        int digital;

        for (int i = 0; i < bytes.length; i++) {
            // Example: byte -1 becomes 255 here, is cast back to -1, and both masked nibbles give
            // F, so the output is "FF".
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            appendHexByte(md5str, (byte) digital);
        }
        return md5str.toString();
    }


    private final static String HEXMAP = "0123456789ABCDEF";

    private static void appendHexByte(StringBuffer strbuf, byte bt) {
        // High nibble first, then low, each masked to 0..15 to index the table.
        strbuf.append(HEXMAP.charAt((bt >> 4) & 0xf)).append(HEXMAP.charAt(bt & 0xf));
    }

}
