/*
 * HttpException carrying a status code and message, built directly, from a BaseNewSO response
 * object, or from a message alone.
 */
package im.valmeno.common.exception;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpException;

public class APIServerException extends HttpException {
    public APIServerException(int statusCode, String message) {
        super(statusCode, message);
    }

    public APIServerException(BaseNewSO baseNewSO){
        // A null object yields code 0 and the message "SO is null".
        this(baseNewSO != null ? baseNewSO.getCode() : 0, baseNewSO != null ? baseNewSO.getError() : "SO is null");
    }

    public APIServerException(String msg){
        super(msg);
    }
}
