// Stand-in for com.alibaba.wireless.security.jaq.JAQException (Alibaba JAQ security SDK, a closed
// sign-in security service with no served artifact).
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    private final int errorCode;

    public JAQException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
