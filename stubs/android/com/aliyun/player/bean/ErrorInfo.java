/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), a closed vendor SDK with no served
 * artifact. This player decodes nothing and shows nothing; it reports its states to the listeners
 * that the app registers. Only the members this app calls.
 */
package com.aliyun.player.bean;

public class ErrorInfo {
    private final ErrorCode code;
    private final String msg;
    private final String extra;

    public ErrorInfo(ErrorCode code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }
}
