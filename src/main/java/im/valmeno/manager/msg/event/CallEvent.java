package im.valmeno.manager.msg.event;

import android.content.Context;

/**
 * A voice or video call to start: "calling" when this user calls, "called" when a call comes in.
 */
public class CallEvent {
    public final String domainId;
    public final String peerId;
    public final Context context;
    public final boolean isVideo;
    public final Long msgId;
    public final long msgTime;
    public final String clientType;

    public CallEvent(String domainId, String peerId, Context context, boolean isVideo, long msgId, long msgTime,
                     String clientType) {
        this.domainId = domainId;
        this.peerId = peerId;
        this.context = context;
        this.isVideo = isVideo;
        this.msgId = msgId;
        this.msgTime = msgTime;
        this.clientType = clientType;
    }
}
