// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: error codes, 1
// to 10 in this order.
package com.ainemo.sdk.otf;

public enum NemoSDKErrorCode {
    INVALID_PARAM("invalid parameter"),
    NETWORK_UNAVAILABLE("network unavailable"),
    WRONG_PASSWORD("wrong password"),
    HOST_ERROR("host error"),
    CONTAINS_SPEC_CHARS("contains special characters"),
    INVALID_APPID("invalid app id"),
    RECORD_PERMISSION("no recording permission"),
    RECORD_STORAGE("no storage for recording"),
    LOGIN_TOKEN_AUTH_FAIL("login token authentication failed"),
    LOGIN_ACCOUNT_PASSWORD_NOT_MATCH("account and password do not match");

    private final String msg;

    NemoSDKErrorCode(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return ordinal() + 1;
    }

    public String getMsg() {
        return msg;
    }
}
