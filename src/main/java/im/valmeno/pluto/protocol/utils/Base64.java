/*
 * Base64 encoder and decoder for UTF-8 text that work on strings of '0' and '1' characters: encode
 * turns the input bytes into a bit string, pads it to a multiple of 24 bits and maps each 6 bits
 * to a table character; decode maps characters back to 6-bit groups and regroups them into bytes.
 */
package im.valmeno.pluto.protocol.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

public class Base64{

    private static String base64Table = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    private static String add = "=";

    /**
     * Signum 1 makes the bytes read as a non-negative number; toString drops leading zero bits, so
     * left-padding restores them, e.g. 0x41 gives "1000001", padded to "01000001".
     */
    public static String binary(byte[] bytes, int radix) {
        String result = new BigInteger(1, bytes).toString(radix);// 这里的1代表正数
        // 前补0至8的整数倍
        while (result.length() % 8 != 0) {
            result = "0" + result;
        }
        return result;
    }

    public static String decode(String encode) {

        String binaryString = "";
        for (int i = 0; i < encode.length(); i++) {
            char tempChar = encode.charAt(i);
            // Padding characters are skipped; every other character's table index becomes 6 bits.
            if (tempChar == '=') {
                continue;
            }
            String tempString = Integer.toBinaryString(base64Table.indexOf(tempChar));
            while (tempString.length() != 6) {
                tempString = "0" + tempString;
            }
            binaryString += tempString;
        }
        // Drops trailing bits that don't fill a byte, which are the zeros encode added; e.g.
        // "QQ==" gives 12 bits, cut to 8, which decode to "A".
        binaryString = binaryString.substring(0, binaryString.length() - binaryString.length() % 8);
        byte[] decodeBytes = new byte[binaryString.length() / 8];

        for (int i = 0; i < binaryString.length() / 8; i++) {
            decodeBytes[i] = (byte) Integer.parseInt(binaryString.substring(i * 8, i * 8 + 8), 2);
        }
        try {
            return new String(decodeBytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }


    public static String encode(String input) {
        StringBuilder base64 = new StringBuilder();
        byte[] bytes;

        try {
            bytes = input.getBytes("utf-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // 二进制表示
        String binary = binary(bytes, 2);

        int add = 0;
        // 补0
        while (binary.length() % 24 != 0) {
            binary = binary + "0";
            add++;
        }

        for (int i = 0; i <= binary.length() - 6; i += 6) {
            // 补位部分用 = 代替
            int inx = Integer.parseInt(binary.substring(i, i + 6), 2);
            // An all-zero group that starts inside the padded tail becomes '='; for "A" the groups
            // are 010000, 010000, 000000, 000000, and the last two start at or after bit 8, giving
            // "QQ==".
            if (inx == 0 && i >= binary.length() - add) {
                base64.append(Base64.add);
            }
            else {
                // 拼接每一位
                base64.append(base64Table.charAt(inx));
            }
        }

        return base64.toString();
    }
}
