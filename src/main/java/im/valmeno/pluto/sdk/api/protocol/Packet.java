package im.valmeno.pluto.sdk.api.protocol;

import im.valmeno.pluto.protocol.IMPacket;

/**
 * One frame on the IM socket: the IMPacket envelope, its payload as JSON text in msg. Type 0 marks
 * a control packet whose cmd is one of the codes below; any other type is a chat message (its
 * QtMessage type) whose cmd is the message's MessageCMD value and whose msg is the QtMessage JSON.
 */
public class Packet extends IMPacket<String> {

    public static final int TYPE_CONTROL = 0;

    public static final int HANDSHAKE = 1;
    public static final int BIND = 2;
    public static final int UNBIND = 3;
    public static final int HEARTBEAT = 4;
    public static final int ACK = 5;
    public static final int ERROR = 6;
    public static final int KICK = 7;
    public static final int USER_STATE = 8;
    public static final int PUSH = 9;

    public boolean isControl() {
        return getType() == TYPE_CONTROL;
    }

    @Override
    public String toString() {
        return "Packet{type=" + getType() + ",cmd=" + getCmd() + ",localid=" + getLocalid() + "}";
    }
}
