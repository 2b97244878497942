/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), a closed vendor SDK with no served
 * artifact. This player decodes nothing and shows nothing; it reports its states to the listeners
 * that the app registers. Only the members this app calls.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_SERVER_MPS_INVALID_URL(1),
    DOWNLOAD_ERROR_NOT_SUPPORT_FORMAT(2),
    ERROR_NETWORK_UNKNOWN(3),
    ERROR_LOADING_TIMEOUT(4);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
