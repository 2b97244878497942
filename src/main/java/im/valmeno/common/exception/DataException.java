/*
 * Checked exception with an optional integer error code alongside the usual message and cause
 * constructors.
 */
package im.valmeno.common.exception;

public class DataException extends Exception {
    /**
     * Set only by the constructors that take a code; every other constructor leaves it at 0, which
     * getErrorCode then returns.
     */
    int errorCode;

    public DataException() {
        super();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public DataException(String detailMessage,int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
    public DataException(Throwable throwable,int errorCode) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public DataException(Throwable throwable) {
        super(throwable);
    }

    public DataException(String detailMessage) {
        super(detailMessage);
    }

    public DataException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DataException(int code,Exception error) {
        super(error);
        errorCode = code;
    }
}
