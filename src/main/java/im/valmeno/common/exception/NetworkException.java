/*
 * IOException subtype carrying a public integer code next to its message.
 */
package im.valmeno.common.exception;

import java.io.IOException;

/**
 * 出现I/O异常
 */
public class NetworkException extends IOException {
    public static int DEFAULT_CODE = 5028;
    /**
     * The message-only constructor leaves this at 0 rather than DEFAULT_CODE.
     */
    public int code;

    /**
     *
     * @param message 错误信息
     */
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
