package com.ixtavik.project.sender;

/**
 * How the media goes to the receiver; the value is BJCastSender's BJCAST_TRAN_TYPE_*.
 */
public enum TranType {
    TCP(BJCastSender.BJCAST_TRAN_TYPE_TCP);

    private final int value;

    TranType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
