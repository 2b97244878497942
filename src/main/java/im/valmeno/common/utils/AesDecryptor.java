/*
 * Decrypts AES-protected configuration text in two encodings: Base64 input under CBC with a
 * class-wide IV, and hex input under ECB. readDecryptedAsset reads a config stream line by line,
 * then hex-decodes and ECB-decrypts it. loadDecryptedProperties parses that plaintext as a
 * Properties file. Key bytes and output strings use the platform default charset.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import im.valmeno.common.config.ConfigFileLoader;

public class AesDecryptor {
    //This is the key used by decryptWithDefaultKey
    private final static String defaultKey = new String(new byte[]{});
    private static byte[] defaultIv = new byte[]{};

    public static String decryptWithDefaultKey(String encryptedContentInBase64) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return decryptAes(encryptedContentInBase64, defaultKey);
    }

    /**
     * Throws rather than returning null. Key bytes that are not 16, 24 or 32 long give
     * InvalidKeyException. Ciphertext that is not whole blocks, or that has bad padding, gives
     * IllegalBlockSizeException or BadPaddingException.
     */
    public static String decryptAes(String encryptedContentInBase64, String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        //Base64 decode
        byte[] encryptedContent = Base64.decode(encryptedContentInBase64, Base64.DEFAULT);

        //Decrypt the string
        IvParameterSpec iv;
        SecretKeySpec skey = null;

        //This is the iv used for initialize the cipher
        iv = new IvParameterSpec(defaultIv);


        //The key used to initialize the cipher
        skey = new SecretKeySpec(key.getBytes(), "AES");

        // CBC needs the same IV that encrypted the data, and every call takes it from defaultIv.
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");

        //Initialize cipher for decrypt mode
        c.init(Cipher.DECRYPT_MODE, skey, iv);

        //Decrypt the content
        byte[] result = c.doFinal(encryptedContent);

        return new String(result);
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() < 1) {
            return null;
        }

        // Two hex digits make each byte, so an odd trailing digit is ignored. For "a0ff", 10*16+0
        // = 160 casts to -96 and 15*16+15 = 255 casts to -1. A non-hex digit throws
        // NumberFormatException.
        byte[] ret = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16);
            ret[i] = (byte) (high * 16 + low);
        }

        return ret;
    }

    private static byte[] keyToBytes(String key) {
        if (null != key) {
            return key.getBytes();
        } else {
            // A null key falls back to a 24-byte array, the length of a 192-bit AES key.
            return new byte[24]; // 192 bits
        }
    }

    private static byte[] decryptEcb(byte[] source, String key) {
        try {
            byte[] raw = keyToBytes(key);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // ECB takes no IV. Any of the listed crypto failures is printed and the method returns
            // null.
            return cipher.doFinal(source);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String readDecryptedAsset(Context context, String filePath) {
        InputStream inputStream = ConfigFileLoader.getInstance().openConfigStream(filePath);
        String resultString = null;
        String content = null;
        try {
            Reader reader = new InputStreamReader(inputStream, "utf-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            try {
                // Each line is re-terminated with '\n'. For a single even-length line such as
                // "a0ff\n", hexToBytes takes 5/2 = 2 bytes and never reaches the newline.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append('\n');
                }
            } catch (IOException e) {
                // A read failure returns null at once, skipping the outer catch and its log.
                return null;
            }

            content = stringBuilder.toString();
            resultString = decryptHex(content, "");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logInfo("decode error 2:" + e.getLocalizedMessage());
        }
        return resultString;
    }

    public static String decryptHex(String hexBytesString, String key) {
        byte[] bytes = hexToBytes(hexBytesString);

        bytes = decryptEcb(bytes, key);

        return new String(bytes);
    }

    public static Properties loadDecryptedProperties(Context context, String filePath) {
        String content = readDecryptedAsset(context, filePath);

        Properties p = new Properties();

        // Null or empty plaintext yields an empty Properties, so the method never returns null.
        if (content != null && content.length() != 0) {
            InputStream is = null;
            try {
                is = new ByteArrayInputStream(content.getBytes());
                // Properties.load(InputStream) parses key=value lines and reads the bytes as ISO
                // 8859-1.
                p.load(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return p;
    }

}
