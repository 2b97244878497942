package com.ixtavik.project.sender;

/**
 * How the receiver plays the stream; the value is BJCastSender's BJCAST_RENDER_PLAYER_MODE_*.
 */
public enum PlayMode {
    REALTIME(BJCastSender.BJCAST_RENDER_PLAYER_MODE_REALTIME);

    private final int value;

    PlayMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
