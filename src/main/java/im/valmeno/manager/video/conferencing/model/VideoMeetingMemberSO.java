package im.valmeno.manager.video.conferencing.model;

import androidx.annotation.Keep;

/**
 * A participant of a meeting, as the server keeps it.
 */
@Keep
public class VideoMeetingMemberSO {
    public String externalUserId;
    public int xyId;
    public String participantId;
    public String participantNumber;
    public int type;
    public String accountId;
    public String name;
    public boolean host;
    public boolean mainImage;
    public int muteStatus;
}
