/*
 * Returns a random UUID string in uppercase.
 */
package app.mail.util;

import java.util.UUID;

public class UuidUtil {

    /**
     * 随机生成一个大写的UUID字符串
     */
    public static String randomId() {
        return UUID.randomUUID().toString().toUpperCase();
    }
}
