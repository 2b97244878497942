/*
 * An IOException that may carry an HTTP status code. The code stays 0 unless the code-and-message
 * constructor is used. Being an IOException, it passes through OkHttp's and the handler's
 * IOException paths.
 */
package im.valmeno.httpmanager;

import java.io.IOException;

public class HttpException extends IOException {
    private int code;

    public int getCode() {
        return code;
    }


    public HttpException(Throwable cause) {
        super((cause));
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(int code, String message) {
        this(message);
        this.code = code;
    }

    public HttpException() {
    }
}
